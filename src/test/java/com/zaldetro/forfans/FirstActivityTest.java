/*
 * Robolectric tests that start the app from its launcher intent and check the menu screen: the
 * title and visible buttons, the banner following network state, where each button's click leads,
 * and the exit dialog. Clicks are made on real views, and the intents they start are taken one by
 * one from the shadow activity's queue. setOnline and launch are also used by HomeActivityTest.
 */
package com.zaldetro.forfans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    /**
     * Sets the shadow connectivity manager's active network to connected or disconnected Wi-Fi,
     * which is what AppConfig.isOnline reads; the setting holds for the rest of the test unless
     * changed again.
     */
    static void setOnline(boolean online) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    // starts the app as the phone's launcher does: the manifest's MAIN/LAUNCHER activity
    @SuppressWarnings("unchecked")
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Reading the class from the launch intent ties the tests to whatever the manifest
        // declares, which the first test checks is FirstActivity.
        Class<? extends Activity> start = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() drives the activity through create, start, resume and becoming visible, so views
        // and listeners are ready for clicks.
        return Robolectric.buildActivity(start, intent).setup().get();
    }

    private static Intent clickAndGetStarted(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Each call takes the next queued intent, so repeated clicks must be read in order; it
        // gives null if nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void launchShowsTheMenuAndHidesTheBannerOffline() throws Exception {
        setOnline(false);
        Activity activity = launch();

        assertTrue(activity instanceof FirstActivity);
        assertEquals("LB CN Papers", ((TextView) activity.findViewById(R.id.txtTitleMain)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.imgBtnBack_setting).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.imgBtnDownload).getVisibility());
        ImageButton like = activity.findViewById(R.id.imgBtnSetting);
        // getCreatedFromResId tells which drawable resource the button shows, here the like icon.
        assertEquals(R.drawable.like, shadowOf(like.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, activity.findViewById(R.id.linBannerAD).getVisibility());
    }

    @Test
    public void launchOnlineKeepsTheBanner() throws Exception {
        setOnline(true);
        assertEquals(View.VISIBLE, launch().findViewById(R.id.linBannerAD).getVisibility());
    }

    @Test
    public void startOpensTheGalleryAndFinishesTheMenu() throws Exception {
        Activity activity = launch();
        Intent started = clickAndGetStarted(activity, R.id.linStart);

        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        // Start also finishes the menu, so back from the gallery does not return here.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareAppSendsTheStoreLinkThroughAChooser() throws Exception {
        Intent chooser = clickAndGetStarted(launch(), R.id.linShare);

        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(AppConfig.link, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateAndLikeOpenTheStorePage() throws Exception {
        Activity activity = launch();
        assertOpens(AppConfig.link, clickAndGetStarted(activity, R.id.linRate));
        assertOpens(AppConfig.link, clickAndGetStarted(activity, R.id.imgBtnSetting));
    }

    @Test
    public void moreAppsOpensTheMakersPage() throws Exception {
        assertOpens(AppConfig.moreAppsLink, clickAndGetStarted(launch(), R.id.linMore));
    }

    @Test
    public void privacyPolicyOpensItsPage() throws Exception {
        assertOpens(AppConfig.privacyLink, clickAndGetStarted(launch(), R.id.txtPrivacyPolicy));
    }

    @Test
    public void appTilesOpenTheirLinks() throws Exception {
        Activity activity = launch();
        int[] tiles = {R.id.linPhotoEdiotrWIG, R.id.linPhotoCollage, R.id.linBlouseGallery, R.id.linPhotoCreator,
                R.id.linChristmasCraft, R.id.linNewyear, R.id.linFlowersrangoli};
        // Each tile click starts one ACTION_VIEW intent, which is checked before the next click so
        // the queue stays in step.
        for (int tile : tiles) {
            assertOpens("", clickAndGetStarted(activity, tile));
        }

        // no installed app opens a blank link: the menu keeps running
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.linNewyear).performClick();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backAsksBeforeExitingAndOffersTheRating() throws Exception {
        Activity activity = launch();

        activity.onBackPressed();
        // getLatestDialog returns the most recent dialog shown, the one onBackPressed just opened.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage().toString());
        // The negative button is the Rate choice: it starts the store page intent.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Button clicks on an AlertDialog are delivered as a message, so the main looper must run
        // before their effects can be checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertOpens(AppConfig.link, shadowOf(activity).getNextStartedActivity());

        // with no app for the store link, "Rate" leaves the menu running
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
