/*
 * Dialog button handler that requests every permission in the given list from the activity, using
 * request code 3.
 */
package com.zaldetro.forfans;

import android.content.DialogInterface;

import java.util.List;

class PermissionRequestListener implements DialogInterface.OnClickListener {
    final HomeActivity activity;
    final List permissions;

    PermissionRequestListener(HomeActivity activity, List permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The raw list is copied into a String array, so each element must be a String or the copy
        // throws ArrayStoreException.
        activity.requestPermissions((String[]) permissions.toArray(new String[permissions.size()]), 3);
    }
}
