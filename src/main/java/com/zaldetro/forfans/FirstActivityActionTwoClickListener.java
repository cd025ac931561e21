package com.zaldetro.forfans;

import android.view.View;

class FirstActivityActionTwoClickListener implements View.OnClickListener {

    final FirstActivity activity;

    FirstActivityActionTwoClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openUrl("");
    }
}
