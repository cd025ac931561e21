/*
 * Shows the image files of one asset folder in a ViewPager and lets the user set, download or
 * share the current image. onCreate sets up and loads an interstitial ad, stores the context and
 * calls loadImageList. That method lists the folder chosen by category (1 is "wallpapers", 2 to 9
 * are "categoryN") and calls initUi to wire the buttons, adapter and banner. The three actions
 * copy the asset at currentIndex to external storage, then hand the copy to a chooser or to the
 * media scanner. The static status string names the current stage in log lines.
 */
package com.zaldetro.forfans;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeActivity extends android.support.v7.app.u {
	static String TAG = "HomeActivity";
	/**
	 * Static, so it is shared by every instance. Each stage overwrites it before logging.
	 */
	static String status = "";
	ViewPager viewPager = null;
	/**
	 * File names returned by the asset listing. The copy methods index it with currentIndex.
	 */
	ArrayList imageNames = null;
	int currentIndex = 0;

	private ImagePagerAdapter adapter;
	private Context context;
	private int category = 1;
	int pendingAction = 0;
    /**
     * Absolute path of the most recent copy made by shareWallpaper.
     */
    String imagePath = null;

	TextView countDownText;
	private Button shareButton, setButton, saveButton;

    private ImageButton nextButton;
    private ImageButton previousButton;

	com.google.android.gms.ads.j interstitialAd;

	private AdView adView;

	private LinearLayout bannerLayout;

	/**
	 * Current pager item plus offset: item 4 with offset -1 gives 3. The result is not clamped, so
	 * callers must keep it inside 0 to count-1.
	 */
	int getPositionWithOffset(int offset) {

		return viewPager.getCurrentItem() + offset;
	}

	private void setAsWallpaper(File outfile) {
		try {
			Uri uri = Uri.fromFile(outfile);
			Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
			intent.putExtra("mimeType", "image/*");
			intent.setDataAndType(uri, "image/*");
			startActivity(Intent.createChooser(intent, "Set As"));

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Copies in 1024-byte chunks until read returns -1. For example, 2500 bytes are written as
	 * 1024, 1024 and 452. Neither stream is closed here; callers close both in their finally
	 * blocks.
	 */
	private void copyStream(InputStream in, OutputStream out) throws IOException {
		byte[] buf = new byte[1024]; // Adjust if you want
		int bytesRead;
		while ((bytesRead = in.read(buf)) != -1) {
			out.write(buf, 0, bytesRead);
		}
	}

    /**
     * Shares one image file via ACTION_SEND, with a caption built from AppConfig.appName.
     */
    private void shareImage(String imagePath)
    {
        try
        {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
            intent.putExtra(Intent.EXTRA_TEXT, "LB CN Papers-"+AppConfig.appName);
            startActivity(Intent.createChooser(intent, "Share Image"));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

	/**
	 * Cancel has a null listener, so it only dismisses the dialog. Only OK runs the given action.
	 */
	private void showConfirmDialog(String message,
			DialogInterface.OnClickListener okClickListener) {
		new AlertDialog.Builder(HomeActivity.this).setMessage(message)
				.setPositiveButton("OK", okClickListener)
				.setNegativeButton("Cancel", null).create().show();
	}

	/**
	 * Adds the permission to the list only when it is not granted. It returns false only in that
	 * case and only when no rationale should be shown. A granted permission, or one with a
	 * rationale due, returns true.
	 */
	private boolean addPermissionIfNeeded(List permissions, String permission) {
		if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
			permissions.add(permission);
			// Check for Rationale Option
			if (!shouldShowRequestPermissionRationale(permission))
				return false;
		}
		return true;
	}
	/**
	 * Only pages 2, 10, 18, 27, 35, 44, 54, 63, 71, 81, 90, 99, 109 and 118 act; any other page
	 * does nothing. On a listed page, b() is called only when a() returns true.
	 */
	void showInterstitialForPage(int currentPage) {
		if(2==currentPage){
			if (interstitialAd.a()) {
				interstitialAd.b();
			}
		} else if (10 == currentPage) {
			if (interstitialAd.a()) {
				interstitialAd.b();
			}
		} else if (18 == currentPage) {
			if (interstitialAd.a()) {
				interstitialAd.b();
			}
		} else if (27 == currentPage) {
			if (interstitialAd.a()) {
				interstitialAd.b();
			}
		} else if (35 == currentPage) {
			if (interstitialAd.a()) {
				interstitialAd.b();
			}
		} else if (44 == currentPage) {
			if (interstitialAd.a()) {
				interstitialAd.b();
			}
		} else if (54 == currentPage) {
			if (interstitialAd.a()) {
				interstitialAd.b();
			}
		} else if (63 == currentPage) {
			if (interstitialAd.a()) {
				interstitialAd.b();
			}
		} else if (71 == currentPage) {
			if (interstitialAd.a()) {
				interstitialAd.b();
			}
		} else if (81 == currentPage) {
			if (interstitialAd.a()) {
				interstitialAd.b();
			}
		} else if (90 == currentPage) {
			if (interstitialAd.a()) {
				interstitialAd.b();
			}
		} else if (99 == currentPage) {
			if (interstitialAd.a()) {
				interstitialAd.b();
			}
		} else if (109 == currentPage) {
			if (interstitialAd.a()) {
				interstitialAd.b();
			}
		} else if (118 == currentPage) {
			if (interstitialAd.a()) {
				interstitialAd.b();
			}
		}
	}

	/**
	 * Builds a request, keeps it in the adRequest field and passes it to the interstitial.
	 * interstitialAd must already exist, which onCreate ensures.
	 */
	final void loadInterstitialAd() {

		adRequest = new com.google.android.gms.ads.f().a();
		// load the interstitial ad
		interstitialAd.a(adRequest);

	}
	d_2 adRequest;

	/**
	 * category picks the asset folder. For a value outside 1 to 9, imageNames keeps its old value
	 * (null at start), so the size() call in initUi throws and is logged there.
	 */
	private void loadImageList() {
		status = "fetchImagesFromAssertcall";
		Log.i(TAG, status);
		try {
			if (category == 1) {

				String[] files = getAssets().list("wallpapers");
				Log.d(TAG, status + " files1files1>>>" + files.length);
				imageNames = new ArrayList(Arrays.asList(files));

				Log.d(TAG, status + " files1>>>" + imageNames.size());

			} else if (category == 2) {
				String[] files = getAssets().list("category2");
				Log.d(TAG, status + " files1files1>>>" + files.length);
				imageNames = new ArrayList(Arrays.asList(files));
				Log.d(TAG, status + " files1>>>" + imageNames.size());
			}else if (category == 3) {
				String[] files = getAssets().list("category3");
				Log.d(TAG, status + " files1files1>>>" + files.length);
				imageNames = new ArrayList(Arrays.asList(files));
				Log.d(TAG, status + " files1>>>" + imageNames.size());
			}else if (category == 4) {
				String[] files = getAssets().list("category4");
				Log.d(TAG, status + " files1files1>>>" + files.length);
				imageNames = new ArrayList(Arrays.asList(files));
				Log.d(TAG, status + " files1>>>" + imageNames.size());
			} else if (category == 5) {
				String[] files = getAssets().list("category5");
				Log.d(TAG, status + " files1files1>>>" + files.length);
				imageNames = new ArrayList(Arrays.asList(files));
				Log.d(TAG, status + " files1>>>" + imageNames.size());
			} else if (category == 6) {
				String[] files = getAssets().list("category6");
				Log.d(TAG, status + " files1files1>>>" + files.length);
				imageNames = new ArrayList(Arrays.asList(files));
				Log.d(TAG, status + " files1>>>" + imageNames.size());

			} else if (category == 7) {
				String[] files = getAssets().list("category7");
				Log.d(TAG, status + " files1files1>>>" + files.length);
				imageNames = new ArrayList(Arrays.asList(files));
				Log.d(TAG, status + " files1>>>" + imageNames.size());

			} else if (category == 8) {
				String[] files = getAssets().list("category8");
				Log.d(TAG, status + " files1files1>>>" + files.length);
				imageNames = new ArrayList(Arrays.asList(files));
				Log.d(TAG, status + " files1>>>" + imageNames.size());

			} else if (category == 9) {
				String[] files = getAssets().list("category9");
				Log.d(TAG, status + " files1files1>>>" + files.length);
				imageNames = new ArrayList(Arrays.asList(files));
				Log.d(TAG, status + " files1>>>" + imageNames.size());
			}

			// Reached only if the listing succeeded. A listing IOException skips all UI wiring.
			initUi();

		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, status + " error " + e.toString());
		}
	}

	private void initUi() {

		status = "InitUI";
		Log.d(TAG, status + " call ");

		try {
			countDownText = (TextView) findViewById(R.id.txtCountDown);
			// The counter starts at the first image, e.g. "1 of 12". With an empty folder it reads
			// "1 of 0".
			countDownText.setText("1 of " + imageNames.size());

            TextView mTitleView = (TextView) findViewById(R.id.txtTitleMain);
            mTitleView.setText("LB CN Papers");
			// The header ImageButtons carry the actions: imgBtnBack_setting sets the wallpaper,
			// imgBtnSetting shares, and imgBtnDownload downloads. The Button fields found
			// alongside them get no listener here.
			ImageButton setWallpaperButton = (ImageButton) findViewById(R.id.imgBtnBack_setting);
			ImageButton downloadButton = (ImageButton) findViewById(R.id.imgBtnDownload);
            ImageButton shareWallpaperButton = (ImageButton) findViewById(R.id.imgBtnSetting);
            shareButton = (Button) findViewById(R.id.imgBtnShare);
            shareWallpaperButton.setOnClickListener(new HomeShareClickListener(this));

            setButton = (Button) findViewById(R.id.imgBtnSet);
            setWallpaperButton.setOnClickListener(new HomeSetWallpaperClickListener(this));

            saveButton = (Button) findViewById(R.id.imgBtnSave);
            downloadButton.setOnClickListener(new HomeDownloadClickListener(this));

			nextButton = (ImageButton) findViewById(R.id.imgBtnNext);
			nextButton.setOnClickListener(new HomeNextClickListener(this));

			previousButton = (ImageButton) findViewById(R.id.imgBtnPrevious);
			previousButton.setOnClickListener(new HomePreviousClickListener(this));

			viewPager = (ViewPager) findViewById(R.id.mViewPager);

			// context was assigned in onCreate before loadImageList, so it is set here. category
			// is passed on together with the same name list.
			adapter = new ImagePagerAdapter(context, imageNames, category);
			viewPager.setAdapter(adapter);

			// Registers a HomePageChangeListener bound to this activity on the pager.
			viewPager
					.a(new HomePageChangeListener(this));

			adView = (AdView) findViewById(R.id.ad_view);
			bannerLayout = (LinearLayout) findViewById(R.id.linBannerADHome);

			// Same banner rule as the start screen: load when ads are enabled, otherwise hide the
			// container.
			if (AppConfig.isAdEnabled(HomeActivity.this)) {

				d_2 adRequest = new com.google.android.gms.ads.f().a();
				// add this ad to your banner ad view
				adView.a(adRequest);

			} else {
				bannerLayout.setVisibility(View.GONE);
			}

		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, status + " error " + e.toString());
		}

	}

	/**
	 * Copies the current asset to the dot-prefixed folder ".LB CN Papers" as "_<millis>.jpeg",
	 * then offers it through setAsWallpaper. mkdir creates only that last folder level. Only
	 * IOException is caught, and both streams are closed in finally.
	 */
	final void saveAndSetWallpaper() {
		InputStream in = null;
		OutputStream out = null;

		try {


			if (category == 1) {
				String fname = (String) imageNames.get(currentIndex);
				in = getAssets().open("wallpapers/" + fname);
			} else if (category == 2) {
				String fname = (String) imageNames.get(currentIndex);
				in = getAssets().open("category2/" + fname);
			} else if (category == 3) {
				String fname = (String) imageNames.get(currentIndex);
				in = getAssets().open("category3/" + fname);
			} else if (category == 4) {
				String fname = (String) imageNames.get(currentIndex);
				in = getAssets().open("category4/" + fname);
			} else if (category == 5) {
				String fname = (String) imageNames.get(currentIndex);
				in = getAssets().open("category5/" + fname);
			} else if (category == 6) {
				String fname = (String) imageNames.get(currentIndex);
				in = getAssets().open("category6/" + fname);
			} else if (category == 7) {
				String fname = (String) imageNames.get(currentIndex);
				in = getAssets().open("category7/" + fname);
			} else if (category == 8) {
				String fname = (String) imageNames.get(currentIndex);
				in = getAssets().open("category8/" + fname);
			} else if (category == 9) {
				String fname = (String) imageNames.get(currentIndex);
				in = getAssets().open("category9/" + fname);
			}


			File downloadDir = new File(Environment.getExternalStorageDirectory()
					+ "/.LB CN Papers/");
			if (!downloadDir.exists())
				downloadDir.mkdir();

			// The current time in milliseconds keeps names distinct between calls made in
			// different milliseconds.
			File outFile = new File(downloadDir, "_"
					+ System.currentTimeMillis() + ".jpeg");
			out = new FileOutputStream(outFile);
			copyStream(in, out);

			setAsWallpaper(outFile);

		} catch (IOException e) {
			Log.e("tag", "Failed to get asset file list.", e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// A failure closing the output is ignored; a failure closing the input is printed.
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {

				}
			}
		}
	}

	/**
	 * Without write access, it requests it with code 1. The support helper call then decides the
	 * return value: false when it returns false, true otherwise. With access already granted, it
	 * downloads at once and returns true. A download after a prompt happens later, in
	 * onRequestPermissionsResult case 1.
	 */
	final boolean requestWritePermissionForDownload() {
		int permissionCheck = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

		if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
			// No explanation needed, we can request the permission.
			requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
					1);

			if (!android.support.v4.app.a.a(HomeActivity.this,
					Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				return false;
			}
		} else if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
			// permission already granted: download the image
			downloadImage();
		}
		return true;
	}
	/**
	 * permissionsList collects the missing storage permissions. permissionsNeeded holds those
	 * among them for which addPermissionIfNeeded returned false. Only write access decides the
	 * branch: if it is granted, sharing starts at once even when read access is missing. The
	 * method always returns true.
	 */
	final boolean requestStoragePermissions() {


		int permissionCheck = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		List permissionsNeeded = new ArrayList();

		final List permissionsList = new ArrayList();
		if (!addPermissionIfNeeded(permissionsList,
				Manifest.permission.WRITE_EXTERNAL_STORAGE))
			permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

		if (!addPermissionIfNeeded(permissionsList,
				Manifest.permission.READ_EXTERNAL_STORAGE))
			permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);

		if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
			// a rationale is due for what was denied before: name all that OK asks for
			if (permissionsNeeded.isEmpty())
				permissionsNeeded = permissionsList;
			// If write is missing, permissionsList holds at least it, so get(0) cannot fail. With
			// both missing, the message reads "You need to grant access to
			// android.permission.WRITE_EXTERNAL_STORAGE,
			// android.permission.READ_EXTERNAL_STORAGE".
			String message = "You need to grant access to "
					+ permissionsNeeded.get(0);
			for (int i = 1; i < permissionsNeeded.size(); i++)
				message = message + ", " + permissionsNeeded.get(i);
			showConfirmDialog(
					message,
					new PermissionRequestListener(
							this, permissionsList));
						} else if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
				// permission already granted: share the wallpaper
				shareWallpaper();
						}
		return true;
	}

	/**
	 * Copies the current asset into the visible folder "LB CN Papers" as "img_<millis>.jpeg". It
	 * registers the file with the media scanner so galleries list it. The interstitial is offered
	 * and a toast is shown only after the copy has finished without an IOException.
	 */
	final void downloadImage() {

		InputStream in = null;
		OutputStream out = null;

		try {

			if (category == 1) {
				String fname = (String) imageNames.get(currentIndex);
				in = getAssets().open("wallpapers/" + fname);
			} else if (category == 2) {
				String fname = (String) imageNames.get(currentIndex);
				in = getAssets().open("category2/" + fname);
			} else if (category == 3) {
				String fname = (String) imageNames.get(currentIndex);
				in = getAssets().open("category3/" + fname);
			} else if (category == 4) {
				String fname = (String) imageNames.get(currentIndex);
				in = getAssets().open("category4/" + fname);
			} else if (category == 5) {
				String fname = (String) imageNames.get(currentIndex);
				in = getAssets().open("category5/" + fname);
			} else if (category == 6) {
				String fname = (String) imageNames.get(currentIndex);
				in = getAssets().open("category6/" + fname);
			} else if (category == 7) {
				String fname = (String) imageNames.get(currentIndex);
				in = getAssets().open("category7/" + fname);
			} else if (category == 8) {
				String fname = (String) imageNames.get(currentIndex);
				in = getAssets().open("category8/" + fname);
			} else if (category == 9) {
				String fname = (String) imageNames.get(currentIndex);
				in = getAssets().open("category9/" + fname);
			}

            File downloadDir = new File(Environment.getExternalStorageDirectory() + "/LB CN Papers/");
			if (!downloadDir.exists())
				downloadDir.mkdir();

			File outFile = new File(downloadDir, "img_"
					+ System.currentTimeMillis() + ".jpeg");
			out = new FileOutputStream(outFile);
			copyStream(in, out);

			MediaScannerConnection.scanFile(getApplicationContext(),
					new String[] { outFile.getAbsolutePath() },
					null,
					new MediaScanListener(this));

			if (interstitialAd.a()) {
				interstitialAd.b();
			}
			Toast.makeText(HomeActivity.this, "Image download Successfully", Toast.LENGTH_SHORT).show();

		} catch (IOException e) {
			Log.e("tag", "Failed to get asset file list.", e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {

				}
			}
		}

	}

	/**
	 * Builds a fresh copy in "LB CN Papers" on every call, records its path in imagePath and
	 * shares it. The folder is deleted first if present. File.delete removes only an empty
	 * directory; the folder is recreated before the write when missing.
	 */
	final void shareWallpaper() {

		InputStream in = null;
		OutputStream out = null;

		try {

            File downloadDir = new File(Environment.getExternalStorageDirectory() + "/LB CN Papers/");
			if (downloadDir.exists()) downloadDir.delete();

			if (category == 1) {
				String fname = (String) imageNames.get(currentIndex);
				in = getAssets().open("wallpapers/" + fname);
			} else if (category == 2) {
				String fname = (String) imageNames.get(currentIndex);
				in = getAssets().open("category2/" + fname);
			} else if (category == 3) {
				String fname = (String) imageNames.get(currentIndex);
				in = getAssets().open("category3/" + fname);
			} else if (category == 4) {
				String fname = (String) imageNames.get(currentIndex);
				in = getAssets().open("category4/" + fname);
			} else if (category == 5) {
				String fname = (String) imageNames.get(currentIndex);
				in = getAssets().open("category5/" + fname);
			} else if (category == 6) {
				String fname = (String) imageNames.get(currentIndex);
				in = getAssets().open("category6/" + fname);
			} else if (category == 7) {
				String fname = (String) imageNames.get(currentIndex);
				in = getAssets().open("category7/" + fname);
			} else if (category == 8) {
				String fname = (String) imageNames.get(currentIndex);
				in = getAssets().open("category8/" + fname);
			} else if (category == 9) {
				String fname = (String) imageNames.get(currentIndex);
				in = getAssets().open("category9/" + fname);
			}

			if (!downloadDir.exists()) downloadDir.mkdir();

			File outFile = new File(downloadDir, "img_" + System.currentTimeMillis() + ".jpeg");
            out = new FileOutputStream(outFile);
			copyStream(in, out);
            imagePath = outFile.getAbsolutePath();

			shareImage(imagePath);

		} catch (IOException e) {
			Log.e("tag", "Failed to get asset file list.", e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {

				}
			}
		}

	}

	/**
	 * Unlike the start screen, back uses the default behaviour with no dialog.
	 */
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
	}

	/**
	 * Order matters: the interstitial is created, configured and loading before the images are
	 * listed. context is stored before loadImageList because initUi gives it to the adapter.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);

		status = "onCreate";

		try {
			interstitialAd = new com.google.android.gms.ads.j(this);
			interstitialAd.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			interstitialAd.a(new HomeAdListener(this));
			loadInterstitialAd();

			context = this;
			loadImageList();

		} catch (Exception e) {
			Log.e("tag", "Failed to get asset file list." + e.toString());
		} // end of catch

	} // end of onCreate
	/**
	 * Code 1 checks only the first result and downloads on a grant. Code 3 first marks both
	 * storage permissions as granted, then overwrites them with the actual results. So a
	 * permission absent from the request counts as granted. For example, a request for write alone
	 * that is denied maps write to -1 and shows the denial toast.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

		switch (requestCode) {
			case 1:

				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					downloadImage();
				} else {
					Toast.makeText(
							HomeActivity.this,
							"Permission Denied, You cannot download wallpaper.",
							Toast.LENGTH_SHORT).show();
				}
				break;
			case 3:{

				Map perms = new HashMap();
				// Initial
				perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
				perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
				// Fill with results
				for (int i = 0; i < permissions.length; i++)
					perms.put(permissions[i], grantResults[i]);
				// Check for storage permissions
				if ((Integer) perms
						.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
						&& (Integer) perms
						.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
					// All Permissions Granted
					shareWallpaper();
				} else {
					// Permission Denied
					Toast.makeText(
							HomeActivity.this,
							"Permission Denied, You cannot share wallpaper.",
							Toast.LENGTH_SHORT).show();
				}
				break;
			}
			default:
				break;
		}
	}

}
