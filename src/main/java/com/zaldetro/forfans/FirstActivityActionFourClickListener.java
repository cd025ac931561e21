package com.zaldetro.forfans;

import android.view.View;

class FirstActivityActionFourClickListener implements View.OnClickListener {

    final FirstActivity activity;

    FirstActivityActionFourClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openUrl("");
    }
}
