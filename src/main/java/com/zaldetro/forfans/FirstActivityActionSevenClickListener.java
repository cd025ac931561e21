package com.zaldetro.forfans;

import android.view.View;

class FirstActivityActionSevenClickListener implements View.OnClickListener {

    final FirstActivity activity;

    FirstActivityActionSevenClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openUrl("");
    }
}
