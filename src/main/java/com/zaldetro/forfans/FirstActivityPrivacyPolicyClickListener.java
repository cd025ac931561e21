/*
 * Click handler that asks the FirstActivity it was given to open the privacy policy page through
 * its openUrl method.
 */
package com.zaldetro.forfans;

import android.view.View;

class FirstActivityPrivacyPolicyClickListener implements View.OnClickListener {

    final FirstActivity activity;

    FirstActivityPrivacyPolicyClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openUrl(AppConfig.privacyLink);
    }
}
