package com.zaldetro.forfans;

import android.view.View;

class FirstActivityStartClickListener implements View.OnClickListener {

    final FirstActivity activity;

    FirstActivityStartClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showExitDialog();
    }
}
