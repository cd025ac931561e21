/*
 * Click handler that sends the store page address as plain text through a system chooser titled
 * Share app, started from the FirstActivity it holds.
 */
package com.zaldetro.forfans;

import android.content.Intent;
import android.view.View;

class ShareAppListener implements View.OnClickListener {

    final FirstActivity activity;

    ShareAppListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, AppConfig.link);
        activity.startActivity(Intent.createChooser(intent, "Share app"));
    }
}
