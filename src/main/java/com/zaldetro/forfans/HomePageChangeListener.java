/*
 * Keeps HomeActivity in step with its pager: a shows the page's interstitial and updates the
 * counter, onPageScrolled records currentIndex, and b does nothing.
 */
package com.zaldetro.forfans;

import android.support.v4.view.ViewPager;
import android.util.Log;

class HomePageChangeListener implements ViewPager.OnPageChangeListener {

    final HomeActivity activity;

    HomePageChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position) {
        activity.showInterstitialForPage(position);
        // The counter is one-based, so position 0 with 12 images reads "1 of 12".
        activity.countDownText.setText((position + 1) + " of "
                + activity.imageNames.size());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        activity.currentIndex = position;
        Log.d(HomeActivity.TAG, HomeActivity.status + "onPageScrolled >" + activity.currentIndex);
    }

    @Override
    public void b(int state) {
    }
}
