package com.zaldetro.forfans;

import android.view.View;

class FirstActivityActionOneClickListener implements View.OnClickListener {

    final FirstActivity activity;

    FirstActivityActionOneClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openUrl("");
    }
}
