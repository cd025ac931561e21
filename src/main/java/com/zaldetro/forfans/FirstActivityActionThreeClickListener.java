package com.zaldetro.forfans;

import android.view.View;

class FirstActivityActionThreeClickListener implements View.OnClickListener {

    final FirstActivity activity;

    FirstActivityActionThreeClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openUrl("");
    }

}
