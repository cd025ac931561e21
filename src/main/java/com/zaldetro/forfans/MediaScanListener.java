/*
 * Logs at verbose level each completed media scan, with the scanned file path and the content URI
 * the scanner returned.
 */
package com.zaldetro.forfans;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    final HomeActivity activity;

    MediaScanListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.v(HomeActivity.TAG, "file " + path + " was scanned seccessfully: " + uri);
    }
}
