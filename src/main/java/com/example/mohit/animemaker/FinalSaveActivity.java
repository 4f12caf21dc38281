/*
 * Shows the edited image from BitmapHolder.previewBitmap and offers share, save to gallery and
 * set-as actions. Share writes a PNG into MediaStore and opens a send chooser. Save and set-as
 * both run SaveImageTask, which writes a timestamped JPEG under an AnimeMaker folder on external
 * storage and asks the media scanner to index it. onPostExecute then shows either a set-as chooser
 * or a toast, depending on setAsWallpaper. The Home button and the back key both show confirmation
 * dialogs.
 */
package com.example.mohit.animemaker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.mohit.animemaker.helper.Controller;
import com.google.android.gms.ads.c_2;
import com.imageeditor.animemakermanganaruto.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FinalSaveActivity extends Activity implements View.OnClickListener {

	ImageView savedImage;

	TextView shareButton, saveButton;

	com.google.android.gms.ads.i interstitialAd;
	c_2 adRequest;

	SharedPreferences preferences;

	boolean firstTime;

	boolean savedToGallery = false, saveRequested = false;

	LinearLayout rateUsLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.save_activity);

		preferences = PreferenceManager.getDefaultSharedPreferences(this);

		// The flag defaults to true. The first-time path stores false and the regular path stores
		// true, so the two branches alternate across visits: first visit first-time, second
		// regular with tracking, third first-time again.
		firstTime = preferences.getBoolean("FirsTime_Hair", true);
		interstitialAd = new com.google.android.gms.ads.i(this);
		if (firstTime) {
			showFirstTimeAd();
		} else {
			showRegularAd();
			Controller application = (Controller) getApplication();
			com.google.android.gms.analytics.Tracker mTracker = application.getTracker(Controller.TrackerId.APP_TRACKER);
			mTracker.c(true);
			mTracker.a("Save Screen");
			mTracker.a(new com.google.android.gms.analytics.i.c().a());
		}
		// The ad request is built and loaded after either branch has called interstitialAd.a with
		// a string.
		adRequest = new c_2.a_2().a();
		interstitialAd.a(adRequest);

		rateUsLayout = (LinearLayout) findViewById(R.id.btn_rate_Us);

		rateUsLayout.setOnClickListener(new RateUsClickListener(this));

		shareButton = (TextView) findViewById(R.id.saveLocal);
		saveButton = (TextView) findViewById(R.id.saveDrive);

		savedImage = (ImageView) findViewById(R.id.iv_saved);
		TextView mTextView = (TextView) findViewById(R.id.mTextView);

		// BitmapHolder.previewBitmap must be set before this activity starts; a null value throws
		// here.
		savedImage
				.setImageBitmap(BitmapHolder.previewBitmap.copy(Bitmap.Config.ARGB_8888, true));
		saveButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);

	}

	public void showFirstTimeAd() {
		interstitialAd.a("");
		preferences.edit().putBoolean("FirsTime_Hair", false).commit();
	}

	public void gotoHome(View v) {
		new android.support.v7.a.l.a_2(this).a(android.R.drawable.ic_dialog_alert)
				.b("Do you want to go to home page?")
				.a(getResources().getString(R.string.yes), new GoHomeClickListener(this))
				.b(getResources().getString(R.string.no), null).c();
	}

	/**
	 * Read in onPostExecute to choose the set-as chooser over the toast; setwall sets it and the
	 * save button clears it.
	 */
	boolean setAsWallpaper = false;

	public void setwall(View v) {
		setAsWallpaper = true;
		new SaveImageTask().execute();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putString("mCameraFileName", cameraFileName);
		super.onSaveInstanceState(outState);
	}

	String cameraFileName;

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.saveLocal :
				// Share writes a PNG into MediaStore and attaches its content URI. If the insert
				// or write throws, the error is printed and the chooser does not open.
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("image/jpeg");
				share.putExtra(Intent.EXTRA_TEXT, "I love "
						+ getApplicationContext().getString(R.string.app_name)
						+ " App. Try it \nhttp://play.google.com/store/apps/details?id=" + getPackageName());
ContentValues values = new ContentValues();
values.put(MediaStore.Images.Media.TITLE, "title");
values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

try {
    OutputStream outStream = getContentResolver().openOutputStream(uri);
    BitmapHolder.previewBitmap.copy(Bitmap.Config.ARGB_8888, true).compress(Bitmap.CompressFormat.PNG, 100, outStream);
    outStream.close();
} catch (Exception e) {
    System.err.println(e.toString());
    break;
}

share.putExtra(Intent.EXTRA_STREAM, uri);

startActivity(Intent.createChooser(share, "Share Image"));
				break;
			case R.id.saveDrive :

				saveRequested = true;
				setAsWallpaper = false;

				// savedToGallery becomes true only after a successful save, so repeated taps do
				// not write extra files; setwall does not check it.
				if (savedToGallery) {
					Toast.makeText(getApplicationContext(),
							"Pic is already saved in Gallery", Toast.LENGTH_LONG).show();
				} else {
					new SaveImageTask().execute();
				}
				break;
		}
	}

	public void showRegularAd() {
		interstitialAd.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		preferences.edit().putBoolean("FirsTime_Hair", true).commit();
	}

	/**
	 * The progress dialog is created in the field initializer, so it appears when the task is
	 * constructed on the UI thread. onPostExecute dismisses it.
	 */
	class SaveImageTask extends AsyncTask<Void, Void, Void> {

		Bitmap bitmap = null;
		private ProgressDialog progressDialog = ProgressDialog.show(
				FinalSaveActivity.this,
				FinalSaveActivity.this.getString(R.string.saving_title),
				FinalSaveActivity.this.getString(R.string.saving_to_sd), true);

		boolean saved = false;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			try {
				// The copy is made on the UI thread before doInBackground runs. If it fails,
				// bitmap stays null, compress throws inside the catch below, and saved stays
				// false.
				bitmap = BitmapHolder.previewBitmap.copy(Bitmap.Config.ARGB_8888, true);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		protected Void doInBackground(Void... params) {
			File wallpaperDirectory = new File(
					Environment.getExternalStorageDirectory().toString()
							+ "/AnimeMaker");
			if (!wallpaperDirectory.exists()) {
				// The mkdirs result is ignored; if the folder cannot be created, the
				// FileOutputStream constructor throws and the catch below handles it.
				wallpaperDirectory.mkdirs();
			}
			try {
				// The name has one-second resolution, so two saves within the same second share a
				// file name and the later one overwrites the earlier.
				DateFormat df = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
				String date = df.format(new Date());

				savedFilePath = wallpaperDirectory.getAbsolutePath() + "/" + date
						+ ".jpeg";
				Log.e("filepath", "" + savedFilePath);

			} catch (Exception e) {

			}

			FileOutputStream fos = null;
			try {
				fos = new FileOutputStream(savedFilePath);

				saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				// The scan is requested even when compress returned false.
				scanMedia(savedFilePath);

			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try {
					if (fos != null) {
						fos.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			return null;
		}

		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			progressDialog.dismiss();

			// setAsWallpaper chooses between the set-as chooser and the toast; a failed compress
			// shows neither. savedFilePath was written in doInBackground, which AsyncTask
			// completes before this method runs.
			if (setAsWallpaper && saved) {
				Uri pathUri = Uri.fromFile(new File(savedFilePath));
				Log.e("uriPath", "" + pathUri.toString());
				Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
				intent.addCategory(Intent.CATEGORY_DEFAULT);
				intent.setDataAndType(pathUri, "image/jpeg");
				intent.putExtra("mimeType", "image/jpeg");
				startActivity(Intent.createChooser(intent, "Set as:"));
			} else if (saved) {

				Toast.makeText(getApplicationContext(), "Saved in Gallery",
						Toast.LENGTH_LONG).show();
				// Only set on the toast path, so a set-as save does not stop a later gallery save.
				savedToGallery = true;
			}

		}
	}

	private void scanMedia(String path) {
		Log.i("LOG_TAG", "updateMedia: " + path);

		// Null MIME types and a null callback, so the scan is requested with no completion notice.
		MediaScannerConnection.scanFile(
				getApplicationContext(),
				new String[] { path }, null,
				null);

	}

	public void bbback(View v) {
		onBackPressed();
	}

	/**
	 * super.onBackPressed is not called, so the back key alone never finishes the activity;
	 * leaving depends on the dialog's positive-button listener.
	 */
	@Override
	public void onBackPressed() {
		new android.support.v7.a.l.a_2(this).a(android.R.drawable.ic_dialog_alert)
				.b("Do you want to exit?")
				.a(getResources().getString(R.string.yes), new ExitClickListener(this))
				.b(getResources().getString(R.string.no), null).c();
	}

	/**
	 * Written in doInBackground and read in onPostExecute; it stays null if the timestamp block
	 * throws.
	 */
	private String savedFilePath = null;
}
