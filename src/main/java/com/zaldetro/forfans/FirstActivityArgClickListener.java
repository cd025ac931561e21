package com.zaldetro.forfans;

import android.view.View;

class FirstActivityArgClickListener implements View.OnClickListener {

    final FirstActivity activity;

    FirstActivityArgClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openUrl(AppConfig.privacyLink);
    }
}
