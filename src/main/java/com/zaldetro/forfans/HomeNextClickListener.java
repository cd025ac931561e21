/*
 * On click, passes the activity's position shifted by one, plus true, to the pager's a method.
 */
package com.zaldetro.forfans;

import android.view.View;

class HomeNextClickListener implements View.OnClickListener {

    final HomeActivity activity;

    HomeNextClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewPager.a(activity.getPositionWithOffset(1), true);
    }
}
