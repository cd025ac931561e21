/*
 * Click handler that hands the wallpaper button's clicks to the activity's saveAndSetWallpaper.
 */
package com.zaldetro.forfans;

import android.view.View;

class HomeSetWallpaperClickListener implements View.OnClickListener {

    final HomeActivity activity;

    HomeSetWallpaperClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveAndSetWallpaper();
    }
}
