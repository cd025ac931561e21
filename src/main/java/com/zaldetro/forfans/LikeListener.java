/*
 * Click handler that has its FirstActivity open the app's store page through openUrl.
 */
package com.zaldetro.forfans;

import android.view.View;

class LikeListener implements View.OnClickListener {

    final FirstActivity activity;

    LikeListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openUrl(AppConfig.link);
    }
}
