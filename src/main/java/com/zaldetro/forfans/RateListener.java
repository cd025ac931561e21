/*
 * Click handler that has its FirstActivity open the app's store page, the same address
 * LikeListener opens.
 */
package com.zaldetro.forfans;

import android.view.View;

class RateListener implements View.OnClickListener {

    final FirstActivity activity;

    RateListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openUrl(AppConfig.link);
    }
}
