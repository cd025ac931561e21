/*
 * Click handler that forwards every click on its view to the FirstActivity's openUrl, always with
 * the same fixed argument.
 */
package com.zaldetro.forfans;

import android.view.View;

class FirstActivityPhotoCollageClickListener implements View.OnClickListener {

    final FirstActivity activity;

    FirstActivityPhotoCollageClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openUrl("");
    }
}
