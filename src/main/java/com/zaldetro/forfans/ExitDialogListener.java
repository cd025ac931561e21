/*
 * Closes the dialog and then finishes the FirstActivity it was built with, so choosing this dialog
 * button ends that screen.
 */
package com.zaldetro.forfans;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {

    final FirstActivity activity;

    ExitDialogListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
