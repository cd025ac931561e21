/*
 * Starts HomeActivity from the FirstActivity and then finishes FirstActivity, so the back button
 * does not lead back to it.
 */
package com.zaldetro.forfans;

import android.content.Intent;
import android.view.View;

class FirstToHomeClickListener implements View.OnClickListener {

    final FirstActivity activity;

    FirstToHomeClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }
}
