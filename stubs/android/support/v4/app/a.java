// Stand-in for the old Android support library's activity helper (android.support.v4.app.a),
// which is not served to this build: a(Activity, String) asks the activity whether to show a
// permission rationale.
package android.support.v4.app;

import android.app.Activity;

public class a {

    public static boolean a(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
