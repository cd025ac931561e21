package com.zaldetro.forfans;

import android.view.View;

class FirstActivityActionSixClickListener implements View.OnClickListener {

    final FirstActivity activity;

    FirstActivityActionSixClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openUrl("");
    }
}
