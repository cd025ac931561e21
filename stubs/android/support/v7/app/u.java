// Stand-in for the old Android support library's activity base (android.support.v7.app.u),
// which is not served to this build: the app's activities extend it, and it is a plain Activity.
package android.support.v7.app;

public class u extends android.app.Activity {
}
