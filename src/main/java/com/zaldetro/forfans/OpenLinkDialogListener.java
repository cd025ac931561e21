/*
 * Dismisses the dialog, then opens AppConfig.link with an ACTION_VIEW intent so whatever app
 * handles that URI shows it.
 */
package com.zaldetro.forfans;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenLinkDialogListener implements DialogInterface.OnClickListener {
    final FirstActivity activity;

    OpenLinkDialogListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(AppConfig.link));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
