package com.zaldetro.forfans;

import android.view.View;

class FirstActivityActionFiveClickListener implements View.OnClickListener {

    final FirstActivity activity;

    FirstActivityActionFiveClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openUrl("");
    }
}
