// Stand-in for the old Android support library's PagerAdapter, which is not served to this
// build: what ViewPager calls to count, make and destroy its pages.
package android.support.v4.view;

import android.view.ViewGroup;

/**
 * Unlike the support library's class, this declares no abstract isViewFromObject.
 */
public abstract class PagerAdapter {

    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);
}
