/*
 * Click handler that asks the FirstActivity to show its exit dialog instead of finishing the
 * screen directly.
 */
package com.zaldetro.forfans;

import android.view.View;

class FirstActivityExitClickListener implements View.OnClickListener {

    final FirstActivity activity;

    FirstActivityExitClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showExitDialog();
    }
}
