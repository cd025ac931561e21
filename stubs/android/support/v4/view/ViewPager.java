// Stand-in for the old Android support library's ViewPager, which is not served to this build:
// it shows one page of its adapter at a time and tells its listeners when it moves.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        // page selected
        void a(int position);

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        // scroll state changed
        void b(int state);
    }

    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private PagerAdapter adapter;
    private int currentItem;
    private Object currentPage;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        // A null adapter throws here, while the library's ViewPager accepts null.
        currentPage = adapter.getCount() > 0 ? adapter.instantiateItem(this, 0) : null;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    // moves to an item, kept within the adapter's pages
    public void a(int item, boolean smoothScroll) {
        // smoothScroll is ignored, so the move is instant; the library animates.
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == currentItem) {
            return;
        }
        adapter.destroyItem(this, currentItem, currentPage);
        currentItem = item;
        currentPage = adapter.instantiateItem(this, item);
        for (OnPageChangeListener listener : listeners) {
            listener.onPageScrolled(item, 0, 0);
            listener.a(item);
        }
    }

    public void a(OnPageChangeListener listener) {
        listeners.add(listener);
    }
}
