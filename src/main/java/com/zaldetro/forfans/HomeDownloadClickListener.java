/*
 * Download button handler: offline, it shows a short toast and logs the same message; online, it
 * either requests write permission first or downloads at once, by Android version.
 */
package com.zaldetro.forfans;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class HomeDownloadClickListener implements View.OnClickListener {

    final HomeActivity activity;

    HomeDownloadClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AppConfig.isOnline(activity)) {
            // API levels above LOLLIPOP_MR1 (22) grant storage permission at runtime, so
            // permission comes before downloading.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                activity.requestWritePermissionForDownload();
            } else {
                activity.downloadImage();
            }
        } else {
            Toast.makeText(activity,"No internet connection", Toast.LENGTH_SHORT).show();
            Log.d(HomeActivity.TAG, HomeActivity.status + "No internet connection");
        }
    }
}
