/*
 * Click handler that has its FirstActivity open the page listing the maker's other apps through
 * openUrl.
 */
package com.zaldetro.forfans;

import android.view.View;

class MoreAppsListener implements View.OnClickListener {

    final FirstActivity activity;

    MoreAppsListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openUrl(AppConfig.moreAppsLink);
    }
}
