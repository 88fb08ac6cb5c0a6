/*
 * Shows a congratulations screen whose title types itself out while an animation plays, then
 * reveals a description, with a button that opens an attached PDF. getIntentData collects the
 * texts and file details, either from single extras or from a Universal parcel, and starts a
 * download as soon as extras exist. openPdfFromClick opens PdfRendererActivity when the file is
 * already on disk and otherwise calls downloadFile(true). When a download succeeds, its listener
 * calls openPdfFromClick again once the file exists. initViews has to run before getIntentData,
 * because the latter sets the toolbar and animates the bound views.
 */
package com.application.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.application.R;
import com.application.beans.FileInfo;
import com.application.beans.LanguagesKeySet;
import com.application.beans.Universal;
import com.application.ui.view.TypewriterTextView;

import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.FileDownloadTask;
import unnamed.FirestoreLogger;
import unnamed.ImageStyle;

public class CongratulationsActivity extends BaseCommentActivity implements
		View.OnClickListener {
	private static final String TAG = CongratulationsActivity.class.getSimpleName();
	private LottieAnimationView animationView;
	private TypewriterTextView typewriterText;
	private AppCompatTextView descriptionText;
	private AppCompatButton actionButton;

	private Context context;
	private Activity activity;
	private ViewGroup rootView;
	private String title;
	private String description;
	private String category;
	private String broadcastId;
	private String contentFileLink;
	private String contentFilePath;
	private String fileSize;
	private String moduleId;
	/**
	 * Replaced by the parcel when "universal_object" is present; that parcel then overrides
	 * broadcastId, moduleId and, from its first FileInfo, the file fields.
	 */
	private Universal universal = new Universal();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_congratulations);
		context = this;
		activity = this;
		setSecurity();
		initViews();
		// Runs after initViews because it calls initToolBar with the module id and animates
		// typewriterText and descriptionText.
		getIntentData();

		setupUi();
	}

	private void initViews() {
		typewriterText = findViewById(R.id.type_writer_text_view_title);
		descriptionText = findViewById(R.id.tv_description);
		actionButton = findViewById(R.id.btn_open);
		animationView = findViewById(R.id.animation_view);

		typewriterText.setTypeface(mTfNiconne);
		animationView.loop(true);

		// The toolbar is first set up with an empty module id; getIntentData sets it up again when
		// a "moduleId" extra exists.
		initToolBar("");
	}

	private void setupUi() {
		setToolBarOption();
		setupListeners();
	}

	private void setupListeners() {
		try {
			actionButton.setOnClickListener(v -> {
				openPdfFromClick();
			});

			// mToolBarBackIv comes from the initToolBar calls, which is why listeners are attached
			// only after initViews and getIntentData.
			mToolBarBackIv.setOnClickListener(v -> {
				finish();
				ActivityNavigator.closeTransition(activity);
			});
		} catch (Exception e) {
			FirestoreLogger.logException(TAG, e);
		}
	}


	private void getIntentData() {
		try {
			Bundle extras = getIntent().getExtras();
			if (extras != null) {
				if (extras.containsKey("moduleId")) {
					moduleId = extras.getString("moduleId");
					initToolBar(moduleId);
				}

				if (extras.containsKey("category"))
					category = extras.getString("category");

				if (extras.containsKey("id"))
					broadcastId = extras.getString("id");

				if (extras.containsKey("title"))
					title = extras.getString("title");

				if (extras.containsKey("description"))
					description = extras.getString("description");

				if (extras.containsKey("content_file_link"))
					contentFileLink = extras.getString("content_file_link");

				if (extras.containsKey("content_file_path"))
					contentFilePath = extras.getString("content_file_path");

				if (extras.containsKey("content_file_size")) {
					fileSize = extras.getString("content_file_size");
				}

				// Applied after the single extras, so parcel values win over "id", "moduleId" and
				// the content_file extras.
				if (extras.containsKey("universal_object")) {
					universal = extras.getParcelable("universal_object");
					broadcastId = universal.getBroadcastID();
					moduleId = universal.getModuleID();

					ArrayList<FileInfo> fileInfos = universal.getmArrayListFileInfo();
					if (fileInfos != null && fileInfos.size() > 0) {
						FileInfo fileInfo = fileInfos.get(0);
						contentFilePath = fileInfo.getRemoteURLPath();
						contentFileLink = fileInfo.getRemoteURL();
						fileSize = fileInfo.getSize();
					}
				}
				// A download starts whenever the intent has extras, even if the user never taps
				// the button.
				downloadFile(false);
			}

			// Runs even when there are no extras, so the default title still animates.
			showTitleAndDescription();
		} catch (Exception e) {
			FirestoreLogger.logException(TAG, e);
		}
	}

	private void downloadFile(boolean autoDownload) {
		try {
			// A download is attempted only when online and when link, path and size are all
			// non-empty; otherwise a "file not available" popup is shown.
			if (!AppUtils.isConnected()
					|| TextUtils.isEmpty(contentFileLink)
					|| TextUtils.isEmpty(contentFilePath)
					|| TextUtils.isEmpty(fileSize)) {
				AppUtils.showPopup(this, rootView, LanguagesKeySet.getInstance().getApp_file_not_available(
						getResources().getString(R.string.app_file_not_available)),
						ImageStyle.ALERT);
			} else {
				// fileSize must parse as a long; a non-numeric size throws, and the exception is
				// logged with no download started.
				FileDownloadTask task = new FileDownloadTask(
						context,
						false,
						false,
						contentFileLink,
						contentFilePath,
						4,
						Long.parseLong(fileSize),
						TAG,
						autoDownload);
				task.execute();
				task.setDownloadListener((isSuccess, errorMessage) -> {
					if (isSuccess) {
						// A reported success still opens the PDF only if the file is found at
						// contentFilePath; otherwise the user is asked to download again.
						if (checkIfFileExists(contentFilePath)) {
							openPdfFromClick();
						} else {
							ActivityNavigator.showMessage(activity, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
						}
					} else {
						ActivityNavigator.showMessage(activity, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
					}
				});
			}
		} catch (Exception e) {
			FirestoreLogger.logException(TAG, e);
		}
	}

	/**
	 * The file-exists check decides between opening the viewer and downloading, so a tap after a
	 * failed download retries the download.
	 */
	private void openPdfFromClick() {
		try {
			if (checkIfFileExists(contentFilePath)) {
				Intent l = new Intent(activity, PdfRendererActivity.class);
				l.putExtra("id", broadcastId);
				l.putExtra("category", category);
				l.putExtra("filelink", contentFileLink);
				l.putExtra("filesize", fileSize);
				l.putExtra("path", contentFilePath);
				startActivity(l);
				ActivityNavigator.openTransition(activity);
			} else {
				downloadFile(true);
			}
		} catch (Exception e) {
			FirestoreLogger.logException(TAG, e);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

	}

	private void showTitleAndDescription() {
		try {
			// An empty or missing title falls back to the default congratulations string, so the
			// typewriter branch below always has text.
			if (TextUtils.isEmpty(title)) {
				title = getString(R.string.app_default_congratulations_message);
			}

			if (!TextUtils.isEmpty(title)) {
				title.length();
				typewriterText.setVisibility(View.VISIBLE);
				// Each character appears 100 ms after the previous one, and the animation starts
				// 300 ms after typing begins.
				typewriterText.setCharacterDelay(100L);
				typewriterText.animateText(title);

				typewriterText.postDelayed(new Runnable() {
					@Override
					public void run() {
						animationView.playAnimation();
					}
				}, 300);
			}

			if (!TextUtils.isEmpty(description)) {
				descriptionText.setText(description);
				// INVISIBLE keeps the description's layout space reserved while hidden, so
				// revealing it does not shift the title.
				descriptionText.setVisibility(View.INVISIBLE);
				descriptionText.postDelayed(new Runnable() {
					@Override
					public void run() {
						descriptionText.setVisibility(View.VISIBLE);
					}
				}, (title.length() * 200));
			} else {
				descriptionText.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			FirestoreLogger.logException(TAG, e);
		}

	}

}
