/*
 * Click handler that passes every click on its view to the FirstActivity's openUrl with one fixed
 * argument.
 */
package com.zaldetro.forfans;

import android.view.View;

class FirstActivityNewYearClickListener implements View.OnClickListener {

    final FirstActivity activity;

    FirstActivityNewYearClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openUrl("");
    }
}
