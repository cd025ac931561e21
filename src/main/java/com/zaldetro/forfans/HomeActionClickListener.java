package com.zaldetro.forfans;

import android.view.View;

class HomeActionClickListener implements View.OnClickListener {

    final HomeActivity activity;

    HomeActionClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveAndSetWallpaper();
    }
}
