/*
 * Builds the start screen: onCreate inflates first_activity, then initViews finds the tiles, hides
 * the back and download header buttons, turns the settings button into a Like button, and either
 * requests a banner ad or hides its container. It then calls setClickListeners, which gives each
 * tile its own listener object holding this activity. Any exception during setup is caught and
 * printed. Because of that, a failure partway through leaves the remaining tiles without
 * listeners. Pressing back does not leave directly: it opens an exit dialog that offers Rate and
 * Exit.
 */
package com.zaldetro.forfans;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;

public class FirstActivity extends android.support.v7.app.u {

	private AdView adView;// for banner AD

	/**
	 * Tile containers found in initViews. setClickListeners dereferences every one of them, so
	 * they must be assigned first.
	 */
	private LinearLayout startLayout, shareLayout, rateLayout, moreLayout, christmasLayout, newYearLayout, flowersLayout;
	private LinearLayout photoCreatorLayout;
	private LinearLayout photoEditorLayout;
	private LinearLayout photoCollageLayout;
	private LinearLayout blouseGalleryLayout;

	private LinearLayout bannerLayout;
	private TextView privacyText;

	/**
	 * Opens the URL in whatever app handles ACTION_VIEW. If no app can, the
	 * ActivityNotFoundException is only printed and the caller gets no signal.
	 */
	void openUrl(String url)
	{
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		try {
			startActivity(i);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}
	private void initViews() {
		try {
			moreLayout = (LinearLayout) findViewById(R.id.linMore);
			shareLayout = (LinearLayout) findViewById(R.id.linShare);
			rateLayout = (LinearLayout) findViewById(R.id.linRate);
			startLayout = (LinearLayout) findViewById(R.id.linStart);
            christmasLayout = (LinearLayout) findViewById(R.id.linChristmasCraft);
            newYearLayout = (LinearLayout) findViewById(R.id.linNewyear);
			photoCollageLayout = (LinearLayout) findViewById(R.id.linPhotoCollage);
			blouseGalleryLayout = (LinearLayout) findViewById(R.id.linBlouseGallery);
			photoCreatorLayout = (LinearLayout) findViewById(R.id.linPhotoCreator);
			photoEditorLayout = (LinearLayout) findViewById(R.id.linPhotoEdiotrWIG);
            flowersLayout = (LinearLayout) findViewById(R.id.linFlowersrangoli);
            privacyText = (TextView) findViewById(R.id.txtPrivacyPolicy);

            TextView mTitleView = (TextView) findViewById(R.id.txtTitleMain);
            // The title text is set in code, not taken from the layout.
            mTitleView.setText("LB CN Papers");
            	ImageButton backButton = (ImageButton) findViewById(R.id.imgBtnBack_setting);
            // The listener is attached, but the next line sets the button to GONE, so it can only
            // fire if something makes the button visible again.
            backButton.setOnClickListener(new FirstActivityExitClickListener(this));
            backButton.setVisibility(View.GONE);
            ImageButton downloadButton = (ImageButton) findViewById(R.id.imgBtnDownload);
            downloadButton.setVisibility(View.GONE);
            
            // The header's settings button is reused: its icon, accessibility description and
            // listener are all replaced by the Like ones.
            ImageButton likeButton = (ImageButton) findViewById(R.id.imgBtnSetting);
            likeButton.setImageResource(R.drawable.like);
            likeButton.setContentDescription("Like");
            likeButton.setOnClickListener(new LikeListener(this));

			adView = (AdView) findViewById(R.id.ad_view);
			bannerLayout = (LinearLayout) findViewById(R.id.linBannerAD);

			// The banner ad is requested only when AppConfig reports ads enabled. Otherwise the
			// whole banner container is GONE so it takes no space.
			if (AppConfig.isAdEnabled(FirstActivity.this)) {
				d_2 adRequest = new com.google.android.gms.ads.f().a();
				// add this ad to your banner ad view
				adView.a(adRequest);
			} else {
				bannerLayout.setVisibility(View.GONE);
			}


			// Runs last because it uses the fields assigned above. If any earlier lookup throws,
			// the catch below skips it and no tile responds.
			setClickListeners();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The negative button is labelled Rate and gets an OpenLinkDialogListener. The positive button
	 * is Exit. Both listeners receive this activity.
	 */
	final void showExitDialog() {
		try {
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
					FirstActivity.this);

			// set title
			alertDialogBuilder.setTitle(R.string.app_name);

			alertDialogBuilder
					.setMessage("Are you sure you want to exit?");

			alertDialogBuilder.setNegativeButton("Rate",
					new OpenLinkDialogListener(
							this));
			// set positive button: Exit
			alertDialogBuilder.setPositiveButton("Exit",
					new ExitDialogListener(this));

			// show alert
			alertDialogBuilder.show();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void setClickListeners() {
		try {
			photoCreatorLayout.setOnClickListener(new FirstActivityPhotoCreatorClickListener(
					this));
            christmasLayout.setOnClickListener(new FirstActivityChristmasCraftClickListener(
                    this));
            newYearLayout.setOnClickListener(new FirstActivityNewYearClickListener(
                    this));

            privacyText.setOnClickListener(new FirstActivityPrivacyPolicyClickListener(
                    this));
            flowersLayout.setOnClickListener(new FirstActivityFlowersRangoliClickListener(
                    this));
			photoEditorLayout.setOnClickListener(new FirstActivityPhotoEditorClickListener(
					this));
			photoCollageLayout.setOnClickListener(new FirstActivityPhotoCollageClickListener(
					this));
			blouseGalleryLayout.setOnClickListener(new FirstActivityBlouseGalleryClickListener(
					this));

			startLayout.setOnClickListener(new FirstToHomeClickListener(
					this));

			rateLayout.setOnClickListener(new RateListener(this));

			moreLayout.setOnClickListener(new MoreAppsListener(this));

			shareLayout.setOnClickListener(new ShareAppListener(this));

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * super is not called, so back only shows the dialog and the activity stays open until a
	 * dialog choice acts.
	 */
	@Override
	public void onBackPressed() {
		showExitDialog();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, because every findViewById there searches this
		// layout.
		setContentView(R.layout.first_activity);

		initViews();
	}

}
