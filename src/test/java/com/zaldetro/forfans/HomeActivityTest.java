/*
 * Robolectric tests of the gallery screen reached through the menu's Start button. They cover
 * paging with the arrow buttons and counter, pinch zoom and drag limits on the page view, the
 * set-as, download and share buttons with their network and storage permission checks, and the
 * banner following the network. Pictures are compared by bytes read from the assets and by the
 * top-left pixel of the decoded bitmap. touch builds multi-finger events by hand, and saved files
 * are looked up under external storage.
 */
package com.zaldetro.forfans;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * ACTION_POINTER_INDEX_SHIFT is 8, so this is 256; OR'd with ACTION_POINTER_DOWN (5) it gives
     * 261, a down for the pointer at index 1.
     */
    private static final int SECOND_FINGER = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    /**
     * The order matters: share requests these two in this order and its dialog lists them the same
     * way.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    // the gallery as the menu's Start opens it
    private static HomeActivity openGallery() throws Exception {
        FirstActivity menu = (FirstActivity) FirstActivityTest.launch();
        menu.findViewById(R.id.linStart).performClick();
        Intent started = shadowOf(menu).getNextStartedActivity();
        // Building HomeActivity from the intent Start produced gives it the same extras a real
        // launch would carry.
        return Robolectric.buildActivity(HomeActivity.class, started).setup().get();
    }

    private static String counter(HomeActivity activity) {
        return ((TextView) activity.findViewById(R.id.txtCountDown)).getText().toString();
    }

    private static ZoomableImageView page(HomeActivity activity) {
        // The pager holds one page view at a time, so child 0 is the page on screen.
        return (ZoomableImageView) activity.viewPager.getChildAt(0);
    }

    private static byte[] picture(HomeActivity activity, int index) throws Exception {
        // Reads from wallpapers/, the folder ImagePagerAdapter uses for category 1; the byte
        // checks assume Start opens that category.
        try (InputStream in = activity.getAssets().open("wallpapers/" + activity.imageNames.get(index))) {
            return in.readAllBytes();
        }
    }

    private static File onlyFileIn(String folder) {
        File[] files = new File(Environment.getExternalStorageDirectory(), folder).listFiles();
        // Exactly one file is expected; a missing folder makes listFiles return null, and the test
        // fails here instead.
        assertEquals(1, files.length);
        return files[0];
    }

    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
    }

    // offline, the button only says so; then the network comes back
    private static void assertNeedsTheNetwork(HomeActivity activity, int button) {
        FirstActivityTest.setOnline(false);
        activity.findViewById(button).performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // Back online, so the caller's next click passes the network check.
        FirstActivityTest.setOnline(true);
    }

    /**
     * One result per requested permission; share asks for both STORAGE entries, so it needs two.
     */
    private static int[] results(int result) {
        return new int[] {result, result};
    }

    private static int pixelShown(HomeActivity activity) {
        // Reading pixel 0,0 of the shown bitmap is a cheap way to tell which picture the page
        // decoded.
        return ((BitmapDrawable) page(activity).getDrawable()).getBitmap().getPixel(0, 0);
    }

    private static int pixelOf(HomeActivity activity, int index) throws Exception {
        byte[] bytes = picture(activity, index);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length).getPixel(0, 0);
    }

    private static MotionEvent touch(int action, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            // Y is set equal to x, so each finger sits on the diagonal and the distance between
            // two fingers grows with the gap between their values.
            coords[i].y = xs[i];
        }
        long now = SystemClock.uptimeMillis();
        // Precisions are 1, and meta state, buttons, device, edge flags, source and flags are 0.
        return MotionEvent.obtain(now, now, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static float[] matrixOf(ZoomableImageView view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values;
    }

    @Test
    public void browsePagesThroughThePicturesAndStopsAtTheEnds() throws Exception {
        HomeActivity activity = openGallery();
        assertEquals(3, activity.imageNames.size());
        assertEquals("1 of 3", counter(activity));
        assertEquals(pixelOf(activity, 0), pixelShown(activity));

        activity.findViewById(R.id.imgBtnPrevious).performClick();
        assertEquals("1 of 3", counter(activity));
        assertEquals(0, activity.currentIndex);

        // page 2 (the third) is where the interstitial is asked for
        activity.findViewById(R.id.imgBtnNext).performClick();
        activity.findViewById(R.id.imgBtnNext).performClick();
        assertEquals("3 of 3", counter(activity));
        assertEquals(2, activity.currentIndex);
        // The old page view was removed when the pager moved, leaving only the current one.
        assertEquals(1, activity.viewPager.getChildCount());
        assertEquals(pixelOf(activity, 2), pixelShown(activity));

        activity.findViewById(R.id.imgBtnNext).performClick();
        assertEquals("3 of 3", counter(activity));
        assertEquals(2, activity.currentIndex);
    }

    @Test
    public void pinchZoomsWithinItsLimitsAndDragPansWithinTheBounds() throws Exception {
        ZoomableImageView view = page(openGallery());
        // The scale onMeasure's fit put in the matrix, before any zoom.
        float fitScale = matrixOf(view)[Matrix.MSCALE_X];

        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 60));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | SECOND_FINGER, 60, 260));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 40, 280));
        // Spreading the fingers from 200 to 2000 apart in x asks for far more than maxScale, so
        // scale must stop at the limit and the matrix at fit times that limit.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 2000));
        assertEquals(view.maxScale, view.scale, 0);
        assertEquals(fitScale * view.maxScale, matrixOf(view)[Matrix.MSCALE_X], 0.001);
        // Lifting the second finger sets mode back to 0, so the drag below starts afresh with its
        // own ACTION_DOWN.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | SECOND_FINGER, 0, 2000));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 0));

        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100));
        // A move of +4900 pushes the translation past 0 on both axes, so panWithin holds it at 0.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 5000));
        assertEquals(0, matrixOf(view)[Matrix.MTRANS_X], 0.001);
        // A move of -10000 from there overshoots the other way and stops at minus each pan limit.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, -5000));
        assertEquals(-view.maxTransX, matrixOf(view)[Matrix.MTRANS_X], 0.001);
        assertEquals(-view.maxTransY, matrixOf(view)[Matrix.MTRANS_Y], 0.001);
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, -5000));

        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | SECOND_FINGER, 0, 1000));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 950));
        // Pinching from 1000 apart to 200 asks for far less than minScale, so scale stops at that
        // floor.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 300));
        assertEquals(view.minScale, view.scale, 0);
    }

    @Test
    public void setAsWallpaperCopiesTheCurrentPictureAndOffersSetAs() throws Exception {
        HomeActivity activity = openGallery();
        activity.findViewById(R.id.imgBtnNext).performClick();
        // Next comes first, so the copy must be the second picture, showing the current index is
        // used.
        activity.findViewById(R.id.imgBtnBack_setting).performClick();

        // The copy lands in a folder named after the app with a leading dot.
        File copy = onlyFileIn(".LB CN Papers");
        assertArrayEquals(picture(activity, 1), Files.readAllBytes(copy.toPath()));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("Set As", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals(Uri.fromFile(copy), attach.getData());
    }

    @Test
    public void downloadNeedsTheNetworkAndThePermission() throws Exception {
        HomeActivity activity = openGallery();
        assertNeedsTheNetwork(activity, R.id.imgBtnDownload);
        // Offline, nothing is written: the download folder does not exist yet.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "LB CN Papers").exists());

        activity.findViewById(R.id.imgBtnDownload).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        // Download asks only for write access, under request code 1.
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Denied, You cannot download wallpaper.", ShadowToast.getTextOfLatestToast());

        grantStorage();
        // The grant is set in the shadow application before the result arrives, so a later
        // permission check by the app would also pass.
        activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        File saved = onlyFileIn("LB CN Papers");
        assertTrue(saved.getName().startsWith("img_"));
        assertArrayEquals(picture(activity, 0), Files.readAllBytes(saved.toPath()));
        // The saved path is handed to the media scanner so the picture is indexed as media.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
        assertEquals("Image download Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareAsksForThePermissionThenSendsTheSavedCopy() throws Exception {
        HomeActivity activity = openGallery();
        assertNeedsTheNetwork(activity, R.id.imgBtnSetting);

        activity.findViewById(R.id.imgBtnSetting).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Before requesting, share explains itself in a dialog; its OK button then triggers the
        // request.
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("You need to grant access to "));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Share uses request code 3 and asks for both storage permissions.
        assertEquals(3, request.requestCode);
        assertArrayEquals(STORAGE, request.requestedPermissions);

        activity.onRequestPermissionsResult(3, STORAGE, results(PackageManager.PERMISSION_DENIED));
        assertEquals("Permission Denied, You cannot share wallpaper.", ShadowToast.getTextOfLatestToast());

        // denied once, so the rationale is due: the dialog still names what OK asks for
        PackageManager packageManager = activity.getPackageManager();
        // The shadow package manager now reports that a rationale is due for both permissions.
        for (String permission : STORAGE) {
            shadowOf(packageManager).setShouldShowRequestPermissionRationale(permission, true);
        }
        activity.findViewById(R.id.imgBtnSetting).performClick();
        assertEquals("You need to grant access to " + STORAGE[0] + ", " + STORAGE[1],
                shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString());

        // Moving to the second picture before the grant shows that the shared copy is of the page
        // current when the result arrives, not when the button was clicked.
        activity.findViewById(R.id.imgBtnNext).performClick();
        grantStorage();
        activity.onRequestPermissionsResult(3, STORAGE, results(PackageManager.PERMISSION_GRANTED));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("Share Image", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The picture goes out as a file URI to the single copy saved under the app's folder.
        assertEquals("file", stream.getScheme());
        assertEquals(onlyFileIn("LB CN Papers").getAbsolutePath(), stream.getPath());
        assertArrayEquals(picture(activity, 1), Files.readAllBytes(new File(stream.getPath()).toPath()));
    }

    @Test
    public void bannerIsGoneOffline() throws Exception {
        FirstActivityTest.setOnline(false);
        // Each call opens a fresh menu and gallery, so each reads the network state set just
        // before it.
        assertEquals(View.GONE, openGallery().findViewById(R.id.linBannerADHome).getVisibility());
        FirstActivityTest.setOnline(true);
        assertEquals(View.VISIBLE, openGallery().findViewById(R.id.linBannerADHome).getVisibility());
    }
}
