/*
 * Shows one training item as a list of its file attachments followed by flash-card group, quiz and
 * feedback rows, tracks how much of it has been read and reacts when it reaches completion. The
 * intent supplies a Universal record, which reloadUniversal refreshes from the BroadcastContract2
 * provider on each resume; loadCourses then rebuilds the courses and flashCards lists that the
 * CourseAdapter displays. A tapped row goes through the click listener to openCourseItem, with a
 * download first when the file is not on disk, and each started screen receives the course list,
 * the row position and the Universal record as extras. updateProgress compares the read percentage
 * with the shared ProgressTracker, whose baseline is stored while firstLoad is true and which
 * onStop moves to comparison mode, and a change found on return leads to showCompletionDialog.
 * Likes, read flags, attempts and certificate views are written back through CacheManager.
 */
package com.application.ui.activity;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.application.beans.Actions;
import com.application.beans.Course;
import com.application.beans.FileInfo;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.QuizQuestion;
import com.application.beans.Universal;
import com.application.ui.activity.flashcard.FlashCardActivity;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.application.ui.view.ShareDialog;
import com.application.ui.view.WrapLinearLayoutManager;
import com.application.utils.ApplicationLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Locale;

import nl.dionsegijn.konfetti.KonfettiView;

import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.BroadcastContract2;
import unnamed.BroadcastReporter;
import unnamed.CacheManager;
import unnamed.CourseAdapter;
import unnamed.CourseContract;
import unnamed.CourseLauncher;
import unnamed.EventTracker;
import unnamed.FileContract;
import unnamed.FileDownloadTask;
import unnamed.FileOpener;
import unnamed.FirestoreLogger;
import unnamed.ImageStyle;
import unnamed.ProgressTracker;
import unnamed.ScreenTracker;
import unnamed.ToolbarHelper;
import nl.dionsegijn.konfetti.models.Size;
import nl.dionsegijn.konfetti.models.Shape;
import androidx.core.graphics.drawable.DrawableCompat;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import androidx.core.content.ContextCompat;

public class CourseActivity extends BaseActivity2
{
	/**
	 * Log tag for every FirestoreLogger call in this class, also returned by getTag.
	 */
	public static final String TAG = CourseActivity.class.getSimpleName();
	public FrameLayout containerLayout;
	public ObservableRecyclerView recyclerView;
	public CourseAdapter adapter;
	public Toolbar toolbar;
	public AppCompatTextView toolbarTitle;
	public WrapLinearLayoutManager layoutManager;
	/**
	 * Rows shown by the adapter, all Course objects: file attachments, then at most one flash-card
	 * group row inserted at flashCardIndex, then the quiz and feedback rows appended by
	 * addQuizAndFeedbackCourses. loadCourses clears and refills this list in place on every
	 * resume.
	 */
	public ArrayList courses = new ArrayList();
	/**
	 * Flash-card attachments taken out of the file list; they appear only through the single group
	 * row and are handed to started screens as course_flashcards.
	 */
	public ArrayList flashCards = new ArrayList();
	public AppCompatTextView titleText;
	public AppCompatTextView progressText;
	public AppCompatTextView completeText;
	public ImageView headerImage;
	public AppCompatButton actionButton;
	public AlertDialog dialog;
	public Intent intent;
	public String contentId;
	public String likeCount;
	public String category;
	public String title;
	public String viewCount;
	/**
	 * Read state used to decide whether a read report is sent; null until reloadUniversal fills it
	 * from Universal, and set to "true" by updateProgress after a report so later checks see the
	 * item as read.
	 */
	public String readStatus = null;
	public boolean isFromNotification = false;
	/**
	 * Cleared by loadCourses when a type 28 row's link contains the prefix it checks for.
	 */
	public boolean showMoodleLink = true;
	public boolean isFromNotificationCenter = false;
	public String moduleId;
	public int accessMode = 0;
	public boolean isLiked = false;
	public boolean isRead = false;
	/**
	 * Time of the last accepted row click; a click within 600 ms of it is ignored, and ignored
	 * clicks do not move it.
	 */
	public long previousClickTime;
	public long lastClickTime;
	/**
	 * Starts as an empty record; getIntentData replaces it from the intent for training and
	 * QuestionBank items and reloadUniversal replaces it with the stored row when one matches.
	 */
	public Universal universal = new Universal();
	public ImageView backButton;
	/**
	 * Index in the Universal file list of the first flash-card attachment, -1 until one is seen.
	 * Because every earlier file became a row, it is also where addFlashCardCourse inserts the
	 * group row. loadCourses does not reset it, so later reloads keep the first value.
	 */
	public int flashCardIndex = -1;
	/**
	 * Name of that first flash card; the group row takes it as its name and the click listener
	 * matches rows against it to open the flash-card screen.
	 */
	public String flashCardTitle;



	/**
	 * Re-reads the access mode and lets ToolbarHelper configure the toolbar; onCreate calls it
	 * after initToolbar, since toolbar is still null before that.
	 */
	private void initHelper()
	{
		try
		{
			accessMode = ApplicationLoader.getInstance().getPreferences().getAccessMode();
			ToolbarHelper.getInstance(this).setupToolbar(this, this, toolbar);
		}
		catch (Exception e)
		{
			FirestoreLogger.logException(TAG, e);
		}
	}

	/**
	 * Runs on every resume: the Universal row is reloaded first so that loadCourses builds rows
	 * from current read flags, the adapter is touched only when there is at least one row, and
	 * progress is recomputed last from the rebuilt list.
	 */
	private void refreshContent()
	{
		try
		{
			reloadUniversal();
			loadCourses();
			if (courses.size() > 0)
			{
				setupAdapter();
			}
			updateProgress();
		}
		catch (Exception e)
		{
			FirestoreLogger.logException(TAG, e);
		}
	}


	/**
	 * Binds the toolbar views and shows the module name for moduleId, so it must run after
	 * getIntentData has set moduleId.
	 */
	private void initToolbar()
	{
		toolbar = findViewById(2131365348);
		toolbarTitle = findViewById(2131365364);
		toolbarTitle.setText(AppUtils.getModuleName(moduleId));
		backButton = findViewById(2131365341);
		setSupportActionBar(toolbar);
	}

	/**
	 * Binds the layout views and gives the list its layout manager; recyclerView has to be bound
	 * here before setupAdapter runs.
	 */
	private void initViews()
	{

		containerLayout = findViewById(2131362427);
		recyclerView = findViewById(2131365065);
		titleText = findViewById(2131363723);
		progressText = findViewById(2131362879);
		completeText = findViewById(2131362880);
		completeText.setText(LanguagesKeySet.getInstance().getApp_course_complete("Complete"));
		layoutManager = new WrapLinearLayoutManager(this);
		recyclerView.setLayoutManager(layoutManager);
		accessMode = ApplicationLoader.getInstance().getPreferences().getAccessMode();

		headerImage = findViewById(2131363539);
		actionButton = findViewById(2131362424);
		actionButton.setVisibility(View.GONE);
	}

	/**
	 * Decides whether another quiz attempt is allowed from the attempt counts that Universal
	 * stores as strings. A limit of 0 means unlimited; otherwise the attempt is refused with a
	 * message once the count reaches the limit, so limit 3 with count 3 shows the message and
	 * returns false, while count 2 returns true. A count or limit that fails to parse is logged
	 * and the attempt is allowed.
	 */
	private boolean canAttemptQuiz(int position)
	{
		try
		{
			universal.getPassingPoints();
			int mAttemptLimit = Integer.parseInt(universal.getAttemptLimit());
			int mAttemptCount = Integer.parseInt(universal.getAttemptCount());
			universal.getPointsScored();
			if (mAttemptLimit == 0)
			{
				return true;
			}
			else if (mAttemptCount > 0 && mAttemptCount >= mAttemptLimit)
			{
				String mAttemptLimitStr = universal.getAttemptLimit();
				String mAttemptCountStr = universal.getAttemptCount();
				ActivityNavigator.showMessage(this, LanguagesKeySet.getInstance().getApp_course_quiz_already_attempted
						("You already attempted " + mAttemptCountStr + " from Attempt Limit " + mAttemptLimitStr));

				return false;
			}
			else
			{
				return true;
			}
		}
		catch (Exception e)
		{
			FirestoreLogger.logException(TAG, e);
		}
		return true;
	}

	/**
	 * Returns false on every path, including a limit that fails to parse, so the quiz branch of
	 * openCourseItem is decided by the read checks and canAttemptQuiz.
	 */
	private boolean checkTimeLimit(int position)
	{
		try
		{
			int mTimer = 0;
			int totalDuration = Integer.parseInt(universal.getTimeLimit());
			if (totalDuration > 0)
			{
				if (mTimer >= totalDuration)
				{
					showTimeLimitDialog(position);
				}
			}
		}
		catch (Exception e)
		{
			FirestoreLogger.logException(TAG, e);
		}
		return false;
	}

	/**
	 * Flips the like state, keeping the count as a string and writing it with the flag to the
	 * BroadcastContract2 row for this module and broadcast. Liking also reports the action, logs
	 * an event and shows the liked emoji; unliking sends the statistic instead. The closing menu
	 * invalidation makes onPrepareOptionsMenu redraw the icon from the new isLiked.
	 */
	private void toggleLike()
	{
		try
		{
			if (isLiked == false)
			{
				// A count that is not a number throws here before anything is saved, leaving
				// isLiked unchanged.
				likeCount = String.valueOf(Integer.parseInt(likeCount) + 1);
				ContentValues values = new ContentValues();
				values.put("_moduleid", universal.getModuleID());
				values.put("_broadcastid", universal.getBroadcastID());
				values.put("_islike", String.valueOf(true));
				values.put("_likecount", likeCount);
				CacheManager.getInstance2().saveValues(this, getContentResolver(),
						BroadcastContract2.CONTENT_URI, values, false, "", null);
				isLiked = true;

				BroadcastReporter.updateBroadcastReport(contentId, moduleId, category,
						Actions.getInstance().getLike(), "");
				Bundle param = EventTracker.createParams(
						moduleId, category, Actions.getInstance().getLike(), contentId, title);
				EventTracker.logEvent(param);

				showEmojiLike(CourseActivity.this, 2131231526);
			}
			else if (isLiked == true)
			{
				// The count never drops below zero: "0" stays "0" while "5" becomes "4".
				likeCount = String.valueOf(Integer.parseInt(likeCount) - 1 < 0 ? 0 : Integer.parseInt(likeCount) - 1);
				ContentValues values = new ContentValues();
				values.put("_moduleid", universal.getModuleID());
				values.put("_broadcastid", universal.getBroadcastID());
				values.put("_islike", String.valueOf(false));
				values.put("_likecount", likeCount);
				CacheManager.getInstance2().saveValues(this, getContentResolver(),
						BroadcastContract2.CONTENT_URI, values, false, "", null);
				isLiked = false;
				BroadcastReporter.sendBroadcastStatistic(contentId, moduleId, category,
						Actions.getInstance().getLike(), "");
			}
			supportInvalidateOptionsMenu();
		}
		catch (Exception e)
		{
			FirestoreLogger.logException(TAG, e);
		}
	}

	/**
	 * Reads the launch extras; an empty id or category finishes the screen, and for training and
	 * QuestionBank items the Universal record comes from the universal_object extra, while other
	 * categories keep the empty one. Finishing does not end onCreate, which goes on with the rest
	 * of its setup.
	 */
	private void getIntentData()
	{
		intent = getIntent();
		if (intent != null)
		{
			try
			{
				AppUtils.logIntent(TAG, intent);
				contentId = intent.getStringExtra("id");
				// A missing category makes toString throw, and the catch below then finishes the
				// screen just as for an empty one.
				category = intent.getStringExtra("category").toString();
				isFromNotification = intent.getBooleanExtra("isFromNotification", false);
				isFromNotificationCenter =
						intent.getBooleanExtra("from_notification_center", false);
				moduleId = intent.getStringExtra("moduleId");
				if (TextUtils.isEmpty(contentId) || TextUtils.isEmpty(category))
				{
					finish();
					ActivityNavigator.exitTransition(CourseActivity.this);
					return;
				}
				if (category.equalsIgnoreCase("training") || category.equalsIgnoreCase("QuestionBank"))
				{
					universal = intent.getParcelableExtra("universal_object");

					// The optional comingfrom extra only feeds the analytics screen-visit call and
					// defaults to 0.
					if (intent.hasExtra("comingfrom"))
					{
						int mFromWhere = intent.getIntExtra("comingfrom", 0);
						if (MixPanel.getInstance() != null)
						{
							MixPanel.getInstance().screenVisitedDetails(moduleId, universal, mFromWhere);
						}
					}
				}
			}
			catch (Exception e)
			{
				FirestoreLogger.logException(TAG, e);
				finish();
				ActivityNavigator.exitTransition(CourseActivity.this);
			}
		}
	}

	/**
	 * Opens the row at position by the type code from AppUtils.getFileType, or code 49 for the
	 * flash-card group. Screen types build an intent that gets shared extras after the switch, web
	 * types go through openWebLink, and the three document types go to FileOpener when the file
	 * exists on disk and are marked read either way. Quiz and feedback rows open only after their
	 * read and attempt checks pass; any other code leaves intent null and nothing starts.
	 */
	private void openCourseItem(int type, int position)
	{
		try
		{
			clearPending();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// Stays null in every case that does not build a screen intent, which skips the shared
		// extras below.
		Intent intent = null;
		try
		{
			switch (type)
			{
				// image
				case 0:
					intent = new Intent(this, ImageFullScreenActivityTest.class);

					// The full-screen image viewer takes a list, so the single FileInfo is wrapped
					// in one.
					ArrayList<FileInfo> mFilesArray = new ArrayList<>();

					FileInfo fileObject = ((Course) courses.get(position)).getFieInfo();

					mFilesArray.add(fileObject);

					intent.putExtra("object", mFilesArray);
					intent.putExtra("position", 0);
					intent.putExtra("moduleId", moduleId);
					intent.putExtra("category", AppUtils.getModuleName(moduleId + ""));
					break;
				// video
				case 1:
					intent = new Intent(this, VideoFullScreenActivity.class);
					intent.putExtra("path", ((Course) courses.get(position)).getmFilePath());
					intent.putExtra("filelink", ((Course) courses.get(position)).getmFileLink());
					intent.putExtra("filesize", ((Course) courses.get(position)).getmFileSize());
					intent.putExtra("time", 0);
					intent.putExtra("fileid", ((Course) courses.get(position)).getmFileID());
					// The seek bar is hidden while the item is still unread.
					intent.putExtra("ishideseekbar", !((Course) courses.get(position)).isRead());
					intent.putExtra("id", contentId);
					intent.putExtra("moduleId", moduleId);
					intent.putExtra("category", category);
					break;
				// audio
				case 2:
					intent = new Intent(this, AudioFullScreenActivity.class);
					intent.putExtra("path", ((Course) courses.get(position)).getmFilePath());
					intent.putExtra("filelink", ((Course) courses.get(position)).getmFileLink());
					intent.putExtra("filesize", ((Course) courses.get(position)).getmFileSize());
					intent.putExtra("time", 0);
					intent.putExtra("fileid", ((Course) courses.get(position)).getmFileID());
					intent.putExtra("ishideseekbar", !((Course) courses.get(position)).isRead());
					intent.putExtra("id", contentId);
					intent.putExtra("moduleId", moduleId);
					intent.putExtra("category", category);
					intent.putExtra("position", 0);
					intent.putExtra("course", courses);
					break;
				// pdf
				case 4:
					intent = new Intent(this, PdfRendererActivity.class);
					intent.putExtra("id", contentId);
					intent.putExtra("category", category);
					intent.putExtra("moduleId", moduleId);
					intent.putExtra("path", ((Course) courses.get(position)).getmFilePath());
					intent.putExtra("filelink", ((Course) courses.get(position)).getmFileLink());
					intent.putExtra("filesize", ((Course) courses.get(position)).getmFileSize());
					break;
				// flash cards
				case 49:
					intent = new Intent(this, FlashCardActivity.class);
					intent.putExtra("title", flashCardTitle);
					intent.putExtra("id", contentId);
					intent.putExtra("category", category);
					intent.putExtra("moduleId", moduleId);
					intent.putExtra("path", ((Course) courses.get(position)).getmFilePath());
					intent.putExtra("filelink", ((Course) courses.get(position)).getmFileLink());
					intent.putExtra("filesize", ((Course) courses.get(position)).getmFileSize());
					break;
				// web content
				case 27:
				case 28:
					openWebLink(((Course) courses.get(position)).getmURL(), position);
					break;
				// powerpoint
				case 5:
					if (checkIfFileExists(((Course) courses.get(position)).getmFilePath()))
					{
						FileOpener.openFile(this, ((Course) courses.get(position)).getmFilePath(),
								"application/vnd.ms-powerpoint",
								"com.microsoft.office.officehubrow");
					}

					markFileRead(position);
					break;
				// word
				case 3:

					if (checkIfFileExists(((Course) courses.get(position)).getmFilePath()))
					{
						FileOpener.openFile(this, ((Course) courses.get(position)).getmFilePath(),
								"application/msword",
								"com.microsoft.office.officehubrow");
					}

					markFileRead(position);
					break;
				// excel
				case 6:
					if (checkIfFileExists(((Course) courses.get(position)).getmFilePath()))
					{
						FileOpener.openFile(this, ((Course) courses.get(position)).getmFilePath(),
								"application/vnd.ms-excel",
								"com.microsoft.office.officehubrow");
					}
					markFileRead(position);
					break;

				// quiz
				case 11:
					// The quiz opens only when every earlier row is read: the loop skips the last
					// row, and one more when a Feedback row exists, since the quiz and then the
					// feedback are appended at the end. For [A, B, Quiz, Feedback] the bound is 4
					// - 1 - 1 = 2, so only A and B are checked; for [A, B, Quiz] it is 2 as well.
					boolean isQuestionAllRead = true;
					int size = courses.size() - 1;
					size = hasFeedbackCourse(courses) ? size - 1 : size;
					for (int i = 0; i < size; i++)
					{
						if (isQuestionAllRead && ((Course) courses.get(i)).isRead())
						{
							isQuestionAllRead = true;
						}
						else
						{
							isQuestionAllRead = false;
						}
					}
					// Each flash card has to be read as well, not only the group row.
					if (flashCards != null && !flashCards.isEmpty())
					{
						for (int i = 0; i < flashCards.size(); i++)
						{
							if (isQuestionAllRead && ((Course) flashCards.get(i)).isRead())
							{
								isQuestionAllRead = true;
							}
							else
							{
								isQuestionAllRead = false;
							}
						}
					}
					if (isQuestionAllRead)
					{

						if (canAttemptQuiz(position) && !checkTimeLimit(position))
						{
							intent = new Intent(this, QuizActivity.class);
							intent.putExtra("category", "training");
							intent.putExtra("id", contentId);
							intent.putExtra("moduleId", moduleId);
						}
					}
					else
					{

						ActivityNavigator.showMessage(this, LanguagesKeySet.getInstance().getApp_course_please_read_all_the_attachment_first("Please read all the attachment first"));
					}

					break;
				// feedback
				case 10:
					// Feedback needs every row before it read, which includes the quiz row, and a
					// row named feedback counts as read. For [A, Quiz, Feedback] the loop checks A
					// and Quiz, and the quiz row counts as read once an attempt is recorded.
					boolean isFeedbackAllRead = true;
					int feedbackSize = courses.size() - 1;

					for (int i = 0; i < feedbackSize; i++)
					{

						if (isFeedbackAllRead && (((Course) courses.get(i)).getmName().equalsIgnoreCase("feedback") || ((Course) courses.get(i)).isRead()))
						{
							isFeedbackAllRead = true;
						}
						else
						{
							isFeedbackAllRead = false;
						}
					}
					if (isFeedbackAllRead)
					{
						if (canGiveFeedback(position))
						{
							intent = new Intent(this, FeedbackActivity.class);
							intent.putExtra("category", "training");
							intent.putExtra("id", contentId);
							intent.putExtra("moduleId", moduleId);
						}
					}
					else
					{
						ActivityNavigator.showMessage(this, LanguagesKeySet.getInstance().getApp_course_please_read_all_the_attachment_first("Please read all the attachment first"));
					}
					break;
			}
			// Extras put here replace same-named ones set in the switch, so every screen started
			// from this method receives category training, the tapped position, both lists and the
			// Universal record.
			if (intent != null)
			{
				intent.putParcelableArrayListExtra("course", courses);
				intent.putParcelableArrayListExtra("course_flashcards", flashCards);
				intent.putExtra("position", position);
				intent.putExtra("universal_object", universal);
				intent.putExtra("category", "training");
				intent.putExtra("moduleId", moduleId);
				startActivity(intent);
			}
		}
		catch (Exception e)
		{
			FirestoreLogger.logException(TAG, e);
		}
	}

	/**
	 * The toolbar back icon runs the same handling as the system back key, including the routing
	 * in onBackPressed, then plays the exit transition.
	 */
	private void setupBackButton()
	{
		try
		{
			backButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					onBackPressed();
					ActivityNavigator.exitTransition(CourseActivity.this);
				}
			});
		}
		catch (Exception e)
		{
			FirestoreLogger.logException(TAG, e);
		}
	}

	private void updateTitleText()
	{
		try
		{
			titleText.setText(title);
		}
		catch (Exception e)
		{
			FirestoreLogger.logException(TAG, e);
		}
	}

	/**
	 * Computes the read percentage over all rows, shows it, and compares it with the
	 * ProgressTracker baseline to decide whether a completion dialog is due. On the first load
	 * after onCreate the values become the baseline; on later calls a different progress or quiz
	 * score marks the tracker changed. A course without a quiz that reaches 100 percent is also
	 * reported and stored as read.
	 */
	private void updateProgress()
	{
		try
		{
			boolean isQuestionContains = false;
			boolean isFeedbackContains = false;
			float readCount = 0;
			float mProgress = 0;
			if (courses != null)
			{
				for (int i = 0; i < courses.size(); i++)
				{
					if (((Course) courses.get(i)).isRead())
					{
						readCount++;
					}

					int type = AppUtils.getFileType(((Course) courses.get(i)).getmFileType());

					if (type == 11)
					{
						isQuestionContains = true;
					}

					if (type == 10)
					{
						isFeedbackContains = true;
					}
				}
			}

			int total = 0;
			if (courses != null)
			{
				total = courses.size();
			}

			if (total == 0)
			{
				progressText.setText("0%");
			}
			else
			{
				// Rounded half up to a whole percent: 2 read of 3 rows gives 66.67 and is shown as
				// 67, since the float prints as "67.0" and everything from the dot is cut off.
				mProgress = BigDecimal.valueOf(readCount * 100 / (float) total)
						.setScale(0, BigDecimal.ROUND_HALF_UP).floatValue();
				if (mProgress > 100)
				{
					mProgress = 100;
				}
				String percentage = String.valueOf(mProgress);
				if (percentage.contains("."))
				{
					percentage = percentage.substring(0, percentage.lastIndexOf("."));
				}
				progressText.setText(percentage + "%");

				// the feedback item counts as read for the completion progress
				if (isFeedbackContains)
				{
					// With 2 of 3 rows read and a feedback row, the tracked value becomes 3 of 3 =
					// 100 while the text still shows 67; when feedback is already read the sum can
					// pass the total and is capped at 100.
					mProgress = BigDecimal.valueOf((readCount + 1) * 100 / (float) total)
							.setScale(0, BigDecimal.ROUND_HALF_UP).floatValue();
					if (mProgress > 100)
					{
						mProgress = 100;
					}
				}

				// The baseline is taken while firstLoad is true, which onCreate sets and onStop
				// clears, so after returning from a file, quiz or feedback screen the values are
				// compared with those seen when this screen opened.
				if (ProgressTracker.getInstance().isFirstLoad())
				{
					ProgressTracker.getInstance().setProgress("" + mProgress);
					FirestoreLogger.logDebug(TAG, ProgressTracker.getInstance().getProgress() + " Setting progress >>>>>");

					if (isQuestionContains)
					{
						ProgressTracker.getInstance().setQuizPercentage("" + getScorePercent());
						FirestoreLogger.logDebug(TAG, ProgressTracker.getInstance().getQuizPercentage() + " Setting Q percentage >>>>>");
					}
				}
				else
				{
					// Progress is compared as the string "" + float, the same form in which it was
					// stored.
					if (!ProgressTracker.getInstance().getProgress().equalsIgnoreCase("" + mProgress))
					{
						ProgressTracker.getInstance().setChanged(true);
						FirestoreLogger.logDebug(TAG, ProgressTracker.getInstance().getProgress() + " Changed detected progress >>>>>" + mProgress);
					}

					if (isQuestionContains)
					{
						if (!ProgressTracker.getInstance().getQuizPercentage().equalsIgnoreCase("" + getScorePercent()))
						{
							ProgressTracker.getInstance().setChanged(true);
							FirestoreLogger.logDebug(TAG, ProgressTracker.getInstance().getQuizPercentage() + " Changed detected quiz>>>>>" + getScorePercent());
						}
					}
				}
			}

			// Only courses without a quiz report completion here; reportPending, which this class
			// clears on each accepted row tap, keeps the block from running again until another
			// row is tapped.
			if (mProgress >= 100 && !isQuestionContains)
			{
				if (!BroadcastReporter.reportPending)
				{
					if (readStatus == null)
					{
						readStatus = "";
					}
					// validReadCall receives whether readStatus already says read, as "1" or
					// "true" in any case.
					if (validReadCall(readStatus.equalsIgnoreCase("1") ||
							readStatus.equalsIgnoreCase("true") ? true : false))
					{
						BroadcastReporter.updateBroadcastReport(
								contentId, moduleId, category, Actions.getInstance().getRead(), "");
						readStatus = "true";
					}
					BroadcastReporter.reportPending = true;
					ContentValues values = new ContentValues();
					values.put("_moduleid", moduleId);
					values.put("_broadcastid", contentId);
					values.put("_isread", String.valueOf(true));
					CacheManager.getInstance2().saveValues(this, getContentResolver(),
							BroadcastContract2.CONTENT_URI, values, false, "", null);
				}
			}


			// A dialog is considered after returning with a changed value, or whenever the
			// quiz-attempted preference is set; showCompletionDialog itself returns early below
			// 100 percent.
			if (!ProgressTracker.getInstance().isFirstLoad() && ProgressTracker.getInstance().isChanged())
			{
				ProgressTracker.getInstance().setProgress("" + mProgress);
				showCompletionDialog(mProgress, isQuestionContains);
			}
			else if (ApplicationLoader.getInstance().getPreferences()
					.isQuizAttempted())
			{
				showCompletionDialog(mProgress, isQuestionContains);
			}
		}
		catch (Exception e)
		{
			FirestoreLogger.logException(TAG, e);
		}
	}

	/**
	 * The first call, made from onCreate, creates the adapter over the courses list, wraps it in
	 * alpha and scale entry animations and attaches the click listener; later calls from
	 * refreshContent only refresh every row through notifyAdapter.
	 */
	private void setupAdapter()
	{
		try
		{
			if (adapter == null)
			{
				adapter = new CourseAdapter(this, courses);
				recyclerView.setItemAnimator(new DefaultItemAnimator());
				recyclerView.setHasFixedSize(false);
				AlphaInAnimationAdapter animationAdapter = new AlphaInAnimationAdapter(adapter);
				ScaleInAnimationAdapter mAnimAdapter = new ScaleInAnimationAdapter(animationAdapter);
				recyclerView.setAdapter(mAnimAdapter);
				setupItemClickListener();
			}
			else
			{
				notifyAdapter(-1, true);
			}
		}
		catch (Exception e)
		{
			FirestoreLogger.logException(TAG, e);
		}
	}

	/**
	 * Handles taps on the row view with the checked id only: the flash-card group, quiz, feedback
	 * and web rows open directly, and file rows open from disk or are downloaded first.
	 * reportPending is reset on each accepted tap so that updateProgress may send the completion
	 * report again.
	 */
	private void setupItemClickListener()
	{
		try
		{
			if (adapter != null)
			{
				adapter.setListener(new CourseAdapter.OnItemClickListener()
				{
					@Override
					public void onItemClick(View view, int position)
					{
						try
						{
							lastClickTime = System.currentTimeMillis();
							// With an accepted click at 1000 ms, a click at 1400 ms is dropped and
							// one at 1700 ms is accepted, since the dropped click leaves
							// previousClickTime at 1000.
							if (lastClickTime - previousClickTime < 600)
							{
								return;
							}
							previousClickTime = lastClickTime;
						}
						catch (Exception e)
						{
							FirestoreLogger.logException(TAG, e);
						}

						try
						{
							BroadcastReporter.reportPending = false;
							if (view.getId() == 2131363719)
							{
								int type = AppUtils.getFileType(((Course) courses.get(position)).getmFileType());

								// The group row is recognised by its name matching flashCardTitle
								// and opened as code 49; an attachment carrying the same name
								// would be routed the same way.
								if (((Course) courses.get(position)).getmName().equalsIgnoreCase(flashCardTitle))
								{
									openCourseItem(49, position);
									return;
								}

								if (type == 11)
								{

									openCourseItem(type, position);
								}
								else if (type == 10)
								{
									openCourseItem(type, position);
								}
								else if (type == 28 || type == 27)
								{
									openCourseItem(type, position);
								}
								else
								{
									if (checkIfFileExists(((Course) courses.get(position)).getmFilePath()))
									{
										FirestoreLogger.logDebug(TAG, "Offline Mode Exists " + ((Course) courses.get(position)).getmFilePath());
										openCourseItem(type, position);
									}
									else
									{
										FirestoreLogger.logDebug(TAG, "downloadFileInBackground 954");
										downloadFile(position, type);
									}
								}
							}
						}
						catch (Exception e)
						{
							FirestoreLogger.logException(TAG, e);
						}
					}
				});
			}
		}
		catch (Exception e)
		{
			FirestoreLogger.logException(TAG, e);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Records the attempt with 0 points, then shows the restart message while canAttemptQuiz still
	 * allows an attempt and the plain time-up text otherwise. canAttemptQuiz reads the in-memory
	 * Universal, which recordAttempt does not change.
	 */
	private void showTimeLimitDialog(int position)
	{
		try
		{
			recordAttempt(position, "0");
			String attempt_limit = LanguagesKeySet.getInstance()
					.getApp_course_time_limit_for_quiz_is_up(getResources().getString(2132017835));
			attempt_limit = canAttemptQuiz(position) ?
					LanguagesKeySet.getInstance().getApp_course_time_limit_for_quiz_is_up_your_quiz_timer_will_restart_in_your_next_attempt
							("Time Limit for Quiz is Up! Your quiz timer will restart in your next attempt.") : attempt_limit;
			ActivityNavigator.showMessage(this, attempt_limit);
		}
		catch (Exception e)
		{
			FirestoreLogger.logException(TAG, e);
		}

	}

	/**
	 * For training items, adds one to the stored attempt count, capped at the attempt limit, and
	 * writes it with the given points to the CourseContract row. With count 2 and limit 3 it
	 * stores 3; with count 3 and limit 3 it stores 3 again. If the limit does not parse the
	 * incremented count is stored uncapped; if the count does not parse nothing is written.
	 */
	private void recordAttempt(int position, String mPointsScored)
	{
		int totalAttemptCount = 0;
		try
		{
			if (category.equalsIgnoreCase("training"))
			{
				totalAttemptCount = Integer.parseInt(universal.getAttemptCount());
				int totalAttemptLimit;
				totalAttemptCount++;

				try
				{
					totalAttemptLimit = Integer.parseInt(universal.getAttemptLimit());
					if (totalAttemptCount > totalAttemptLimit)
					{
						totalAttemptCount = totalAttemptLimit;
					}
				}
				catch (Exception e)
				{
					FirestoreLogger.logException(TAG, e);
				}
				ContentValues mValues = new ContentValues();
				mValues.put("_attemptcount", String.valueOf(totalAttemptCount));
				mValues.put("_pointsscored", mPointsScored);
				mValues.put("_moduleid", universal.getModuleID());
				mValues.put("_broadcastid", universal.getBroadcastID());
				CacheManager.getInstance2().saveValues(CourseActivity.this, CourseActivity.this.getContentResolver(),
						CourseContract.CONTENT_URI, mValues, false, "", null);
			}
		}
		catch (Exception e)
		{
			FirestoreLogger.logException(TAG, e);
		}
	}

	/**
	 * Posts the update to the looper of the calling thread so it runs after the current work. -1
	 * with isRefresh refreshes every row, a position with isRefresh refreshes that row, a position
	 * above 0 without it announces a removal, and -1 without it refreshes every row when there is
	 * at least one.
	 */
	private void notifyAdapter(int position, boolean isRefresh)
	{
		try
		{
			final int tempPosition = position;

			Handler handler = new Handler();
			handler.post(new Runnable()
			{
				@Override
				public void run()
				{
					try
					{
						if (position != -1 && isRefresh)
						{
							if (recyclerView.getAdapter().getItemCount() >= position)
							{
								recyclerView.getAdapter().notifyItemChanged(position);
							}
						}
						else if (position == -1 && isRefresh)
						{
							recyclerView.getAdapter().notifyItemRangeChanged(0, adapter.getItemCount());
						}
						else if (position != -1 && !isRefresh)
						{
							if (recyclerView.getAdapter().getItemCount() >= tempPosition && tempPosition > 0)
							{
								recyclerView.getAdapter().notifyItemRemoved(position);
							}
						}
						else
						{
							if (adapter.getItemCount() > 0)
							{
								recyclerView.getAdapter().notifyItemRangeChanged(0, adapter.getItemCount());
							}
						}
					}
					catch (Exception e)
					{
						FirestoreLogger.logException(TAG, e);
					}
				}
			});
		}
		catch (Exception e)
		{
			FirestoreLogger.logException(TAG, e);
		}
	}

	/**
	 * Rebuilds courses and flashCards from the Universal file list, copying each FileInfo into a
	 * Course. Files with type code 49 go to flashCards, with the flash-card type and description
	 * replacing the file's own, and every other file becomes a row. addFlashCardCourse then
	 * inserts the group row and addQuizAndFeedbackCourses appends the quiz and feedback rows, so
	 * the quiz and feedback always end the list.
	 */
	public final void loadCourses()
	{
		try
		{
			courses.clear();
			flashCards.clear();

			ArrayList<FileInfo> mArrayListFiles = universal.getmArrayListFileInfo();
			for (int i = 0; i < mArrayListFiles.size(); i++)
			{
				FileInfo fileInfo = mArrayListFiles.get(i);
				Course courseObject = new Course();
				courseObject.setmModuleID(fileInfo.getModuleID());
				courseObject.setmBroadcastID(fileInfo.getBroadcastID());
				courseObject.setmFileID(fileInfo.getFileID());
				courseObject.setRead(fileInfo.getIsRead());
				courseObject.setmName(fileInfo.getName());
				// Path, file link and web URL are all filled from the remote fields of the
				// FileInfo.
				courseObject.setmFilePath(fileInfo.getRemoteURLPath());
				courseObject.setmFileLink(fileInfo.getRemoteURL());
				courseObject.setmURL(fileInfo.getRemoteURL());
				courseObject.setmFileType(fileInfo.getType());
				courseObject.setmFileSize(fileInfo.getSize());
				// Every row starts with status code 0; only the quiz row gets another code, in
				// addQuizAndFeedbackCourses.
				courseObject.setIsNoActionAttemptsInHandExhaustPass(0);
				if (AppUtils.getFileType(courseObject.getmFileType()) == 49)
				{
					// Only the first flash card sets the index and title, so one group row stands
					// for all of them.
					if (flashCardIndex == -1)
					{
						flashCardIndex = i;
						flashCardTitle = courseObject.getmName();
					}
					courseObject.setmFileType(fileInfo.getFCType());
					courseObject.setmDesc(fileInfo.getFCDescription());
					courseObject.setFlashCardFileInfo(fileInfo);
					flashCards.add(courseObject);

				}
				else
				{
					courses.add(courseObject);
				}

				try
				{
					// Checked on the type set above, so for a flash card it is the replacement
					// type; a null link throws here and is logged without stopping the loop.
					if (AppUtils.getFileType(courseObject.getmFileType()) == 28
							&& courseObject.getmFileLink().contains("https://moodle"))
					{
						showMoodleLink = false;
					}
				}
				catch (Exception e)
				{
					FirestoreLogger.logException(TAG, e);
				}
			}

			addFlashCardCourse();
			addQuizAndFeedbackCourses();

		}
		catch (Exception e)
		{
			FirestoreLogger.logException(TAG, e);
		}
	}

	/**
	 * Inserts one row standing for every flash card at flashCardIndex, marked read only when each
	 * card's FileInfo is read; the loop stops at the first unread card. The row has the type
	 * string flashcard and no path or link, so the click listener routes it by name rather than by
	 * file.
	 */
	public final void addFlashCardCourse()
	{
		if (!flashCards.isEmpty())
		{
			final Course flashCardCourse = new Course();
			final ArrayList<Course> queryFlashCards = flashCards;
			flashCardCourse.setmModuleID(universal.getModuleID());
			flashCardCourse.setmBroadcastID(universal.getBroadcastID());
			flashCardCourse.setmFileID("0");
			flashCardCourse.setmFlashCard(queryFlashCards);
			boolean flashCardRead = true;
			for (Course card : queryFlashCards)
			{
				if (flashCardRead && card.getFlashCardFileInfo().getIsRead())
				{
					flashCardRead = true;
				}
				else
				{
					flashCardRead = false;
					break;
				}
			}
			flashCardCourse.setRead(flashCardRead);
			flashCardCourse.setmName(flashCardTitle);
			flashCardCourse.setmFilePath(null);
			flashCardCourse.setmFileLink(null);
			flashCardCourse.setmURL(null);
			flashCardCourse.setmFileType("flashcard");
			flashCardCourse.setIsNoActionAttemptsInHandExhaustPass(0);
			// flashCardIndex is never larger than the row count here, since every file before the
			// first flash card became a row.
			courses.add(flashCardIndex, flashCardCourse);
		}
	}

	/**
	 * Appends a Quiz row when any question is not of type feedback and a Feedback row when any is.
	 * The quiz row is read once an attempt exists and carries the status code that
	 * showCompletionDialog switches on: 4 when passing points are 0 or less, 3 when passed with an
	 * attempt, 2 when failed with the limit used up, 1 when failed with attempts left, and 0 when
	 * passed without an attempt. The feedback row is read when its attempt count is above 0.
	 */
	public final void addQuizAndFeedbackCourses()
	{
		boolean isQuestionContains = false;
		boolean isFeedbackContains = false;
		int attempts = 0;
		ArrayList<QuizQuestion> mArrayListQuestions =
				universal.getmArrayListQuestions();
		for (int i = 0; i < mArrayListQuestions.size(); i++)
		{
			QuizQuestion questionObject = mArrayListQuestions.get(i);
			if (questionObject.getQuestionType().equalsIgnoreCase("feedback"))
			{
				isFeedbackContains = true;
				// A later feedback question overwrites this, so the last one's attempt count
				// decides.
				attempts = Integer.parseInt(questionObject.getAttemptCount());
			}
			else
			{
				isQuestionContains = true;
			}
		}

		if (isQuestionContains)
		{
			Course QuizObject = new Course();
			QuizObject.setmModuleID(universal.getModuleID());
			QuizObject.setmBroadcastID(universal.getBroadcastID());
			QuizObject.setmFileID("0");
			QuizObject.setmName("Quiz");
			QuizObject.setmFilePath(null);
			QuizObject.setmFileLink(null);
			QuizObject.setmURL(null);
			QuizObject.setmFileType("quiz");
			int totalAttemptLimit =
					Integer.parseInt(universal.getAttemptLimit());
			int totalAttemptCount =
					Integer.parseInt(universal.getAttemptCount());
			if (totalAttemptCount > 0)
			{
				QuizObject.setRead(true);
			}
			else
			{
				QuizObject.setRead(false);
			}
			QuizObject.setIsNoActionAttemptsInHandExhaustPass(0);
			int mPassingPoints = Integer.parseInt(universal.getPassingPoints());
			int mPointsScored = Integer.parseInt(universal.getPointsScored());
			int totalPoints = Integer.parseInt(universal.getPoints());
			if (mPassingPoints <= 0)
			{
				QuizObject.setIsNoActionAttemptsInHandExhaustPass(4);
			}
			else if (mPointsScored >= mPassingPoints)
			{
				if (totalAttemptCount > 0)
				{
					QuizObject.setIsNoActionAttemptsInHandExhaustPass(3);
				}
			}
			else if (mPointsScored < mPassingPoints)
			{
				// A limit of 0 counts as unlimited here as in canAttemptQuiz, so a failed quiz
				// then always gets code 1.
				if (totalAttemptLimit > 0 && totalAttemptCount >= totalAttemptLimit)
				{
					QuizObject.setIsNoActionAttemptsInHandExhaustPass(2);
				}
				else
				{
					QuizObject.setIsNoActionAttemptsInHandExhaustPass(1);
				}
			}
			float percentage = 0;
			if (totalPoints > 0)
			{
				try
				{
					// Integer division happens before the float assignment, so 7 of 9 points gives
					// 77, not 77.78.
					percentage = (mPointsScored * 100 / totalPoints);
				}
				catch (Exception e)
				{
					FirestoreLogger.logException(TAG, e);
				}
			}

			// The score label appears only after an attempt and when the quiz has points, for
			// example (Score: 77%).
			if (totalAttemptCount > 0 && totalPoints > 0)
			{
				QuizObject.setmQuizScorePer("(" + LanguagesKeySet.getInstance().getApp_course_score("Score")
						+ ": " + String.format(Locale.ENGLISH, "%.0f", percentage) + "%)");
			}

			courses.add(QuizObject);
		}

		if (isFeedbackContains)
		{
			Course FeedbackObject = new Course();
			FeedbackObject.setmModuleID(universal.getModuleID());
			FeedbackObject.setmBroadcastID(universal.getBroadcastID());
			FeedbackObject.setmFileID("0");
			FeedbackObject.setmName("Feedback");
			FeedbackObject.setmFilePath(null);
			FeedbackObject.setmFileLink(null);
			FeedbackObject.setmURL(null);
			FeedbackObject.setmFileType("feedback");
			if (attempts > 0)
			{
				FeedbackObject.setRead(true);
			}
			else
			{
				FeedbackObject.setRead(false);
			}
			FeedbackObject.setIsNoActionAttemptsInHandExhaustPass(0);
			courses.add(FeedbackObject);
		}
	}

	/**
	 * Does nothing when no result dialog was created or it is no longer showing; onDestroy and
	 * both closing paths of showResultDialog call it.
	 */
	public final void dismissDialog()
	{
		if (dialog != null)
		{
			if (dialog.isShowing())
			{
				dialog.dismiss();
			}
		}
	}

	/**
	 * Replaces universal with the first stored BroadcastContract2 row for its module and broadcast
	 * ids, keeping the current object when no row matches, then copies title, counts and flags
	 * into the fields that the menu and progress code read. readStatus is filled only while empty,
	 * so the "true" set after a read report survives later reloads.
	 */
	public final void reloadUniversal()
	{
		try
		{
			if (universal != null)
			{
				Cursor broadcastCursor = getContentResolver().query(BroadcastContract2.CONTENT_URI,
						null, "_moduleid=? AND _broadcastid=?",
						new String[]{universal.getModuleID(), universal.getBroadcastID()}, null);

				if (broadcastCursor != null && broadcastCursor.getCount() > 0)
				{
					universal = Universal.retrieveFromDatabase(broadcastCursor).get(0);
				}
				if (broadcastCursor != null)
				{
					broadcastCursor.close();
				}
				title = universal.getTitle();
				viewCount = universal.getViewCount();
				isLiked = universal.getIsLike();
				isRead = universal.getIsRead();
				if (TextUtils.isEmpty(readStatus))
				{
					readStatus = String.valueOf(universal.getIsRead());
				}
				likeCount = universal.getLikeCount();
				updateTitleText();
			}
		}
		catch (Exception e)
		{
			FirestoreLogger.logException(TAG, e);
		}
	}

	/**
	 * Returns the whole-number score percentage from the stored point strings, so 7 of 9 gives
	 * 77.0, and 0 when total points are 0 or less. A value that fails to parse throws to the
	 * caller, whose own catch handles it.
	 */
	public float getScorePercent()
	{
		int mPointsScored = Integer.parseInt(universal.getPointsScored());
		int totalPoints = Integer.parseInt(universal.getPoints());
		float percentage = 0;
		if (totalPoints > 0)
		{
			try
			{
				percentage = (mPointsScored * 100 / totalPoints);
			}
			catch (Exception e)
			{
				FirestoreLogger.logException(TAG, e);
			}
		}
		return percentage;
	}

	/**
	 * Serves onCreateDialog; the title text comes from a string resource.
	 */
	public ShareDialog createShareDialog()
	{
		String title = getResources().getString(2132018442);
		return getShareActions(new ShareDialog.Builder(this).grid().setTitle
		        ("Share To "), title)
		        .setLimit(2131427334).build();
	}

	/**
	 * Allows feedback unless the last feedback question shows an attempt count above 0, in which
	 * case the already-attempted message is shown. Errors such as a count that fails to parse are
	 * logged and feedback is allowed.
	 */
	public final boolean canGiveFeedback(int position)
	{
		try
		{
			String attempts = "0";
			ArrayList<QuizQuestion> mArrayListQuestions =
					universal.getmArrayListQuestions();
			for (int i = 0; i < mArrayListQuestions.size(); i++)
			{
				QuizQuestion questionObject = mArrayListQuestions.get(i);
				if (questionObject.getQuestionType().equalsIgnoreCase("feedback"))
				{
					attempts = questionObject.getAttemptCount();
				}
			}
			if (Integer.parseInt(attempts) > 0)
			{
				ActivityNavigator.showMessage(this, LanguagesKeySet.getInstance().getApp_course_dialog_feedback_already_attempted("You already attempted feedback!"));
				return false;
			}
		}
		catch (Exception e)
		{
			FirestoreLogger.logException(TAG, e);
		}
		return true;
	}

	/**
	 * Looks for a row named Feedback, ignoring case, which is the name addQuizAndFeedbackCourses
	 * gives the feedback row, and returns at the first match.
	 */
	public final boolean hasFeedbackCourse(ArrayList data)
	{
		boolean isFeedbackContains = false;
		for (Course c : (ArrayList<Course>) data)
		{
			isFeedbackContains = c.getmName().equalsIgnoreCase("Feedback") ? true : false;
			if (isFeedbackContains)
			{
				return true;
			}
		}
		return false;
	}

	public final void openWebLink(String link, int position)
	{
		try
		{
			launchWebView(link, position);
		}
		catch (Exception e)
		{
			launchWebView(link, position);
			FirestoreLogger.logException(TAG, e);
		}
	}

	/**
	 * Opens the web content screen with the scorm title, the link and the course list. category
	 * and moduleId are each put twice and the later values replace the first, so the screen
	 * receives training and moduleId rather than the item's category and contentId.
	 */
	public final void launchWebView(String link, int position)
	{
		try
		{
			Intent intent = new Intent(this, WebViewActivity.class);
			intent.putExtra("category", category);
			intent.putExtra("moduleId", contentId);
			intent.putExtra("activityTitle", "scorm");
			intent.putExtra("link", link);
			intent.putParcelableArrayListExtra("course", courses);
			intent.putExtra("position", position);
			intent.putExtra("category", "training");
			intent.putExtra("moduleId", moduleId);
			intent.putExtra("universal_object", universal);

			startActivity(intent);
			ActivityNavigator.enterTransition(CourseActivity.this);
		}
		catch (Exception e)
		{
			FirestoreLogger.logException(TAG, e);
		}
	}

	/**
	 * Picks the completion message once progress reaches 100, using localized strings with
	 * resource fallbacks. With a quiz it runs only while the quiz-attempted preference is set and
	 * clears it, so one attempt gives at most one dialog, then acts on the quiz row's status code.
	 * Without a quiz it shows the course-complete message, or the certificate version the first
	 * time when certificates are enabled. Each dialog shown also clears the tracker's changed
	 * flag.
	 */
	public final void showCompletionDialog(float mProgress, boolean isQuestionContains)
	{

		String str_congo_title = LanguagesKeySet.getInstance().getApp_course_dialog_congo_title(getResources().getString(2132017387));
		String str_title = LanguagesKeySet.getInstance().getApp_course_dialog_failed_title(getResources().getString(2132017388));
		String str_exhausted = LanguagesKeySet.getInstance().getApp_course_dialog_not_clear_quiz_exhausted_attempts(getResources().getString(2132017390));
		String str_not_clear = LanguagesKeySet.getInstance().getApp_course_dialog_not_clear_quiz(getResources().getString(2132017389));
		String str_clear_quiz = LanguagesKeySet.getInstance().getApp_course_dialog_clear_quiz(getResources().getString(2132017382));
		String str_completed_quiz = LanguagesKeySet.getInstance().getApp_course_dialog_completed_quiz(getResources().getString(2132017386));
		String str_completed_course = LanguagesKeySet.getInstance().getApp_course_dialog_completed_course(getResources().getString(2132017384));
		String str_certified = LanguagesKeySet.getInstance().getApp_course_dialog_clear_quiz_with_certificate(getResources().getString(2132017383));
		String str_certified_course = LanguagesKeySet.getInstance().getApp_course_dialog_completed_course_with_certificate(getResources().getString(2132017385));
        FirestoreLogger.logDebug(TAG, "Attempt tag " + ApplicationLoader.getInstance().getPreferences().isQuizAttempted());
        FirestoreLogger.logDebug(TAG, "Attempt tag  mProgress :" + mProgress);
        FirestoreLogger.logDebug(TAG, "Attempt tag  PassingPercentage :" + universal.getCertificatePassingPercentage());
        FirestoreLogger.logDebug(TAG, "Attempt tag IsViewedCertificateDialog :" + universal.getIsViewedCertificateDialog());
        FirestoreLogger.logDebug(TAG, "Attempt tag PassingPoints :" + universal.getPassingPoints());
        FirestoreLogger.logDebug(TAG, "Attempt tag PointsScored :" + universal.getPointsScored());
        FirestoreLogger.logDebug(TAG, "Attempt tag Got Points :" + universal.getPoints());
        FirestoreLogger.logDebug(TAG, "Attempt tag FeedbacksCount :" + universal.getFeedbacksCount());
        if (mProgress < 100)
		{
			return;
		}
		// A certificate passing percentage of 0 or more enables certificates; -1 or less disables
		// them, and a value that fails to parse throws to the caller.
		boolean isCertificateEnabled = Integer.parseInt(universal.getCertificatePassingPercentage()) > -1;
		if (isQuestionContains)
		{
			if (ApplicationLoader.getInstance().getPreferences().isQuizAttempted() == false)
			{
				return;
			}
			ApplicationLoader.getInstance().getPreferences().setQuizAttempted(false);

			if (mProgress >= 100)
			{
				try
				{
					if (courses != null)
					{
						for (int i = 0; i < courses.size(); i++)
						{
							int type = AppUtils.getFileType(((Course)courses.get(i)).getmFileType());

							if (type == 11)
							{
								Course quizObject = ((Course)courses.get(i));

								if (quizObject.getmName().equalsIgnoreCase("Quiz"))
								{
									FirestoreLogger.logDebug(TAG, "CODE " + quizObject.getIsNoActionAttemptsInHandExhaustPass());

									// Codes 1 and 2 show the failed dialog with a shaking image, 3
									// and 4 the congratulation dialog with confetti, and code 0
									// shows nothing.
									switch (quizObject.getIsNoActionAttemptsInHandExhaustPass())
									{
										case 1:

											{
												ProgressTracker.getInstance().setChanged(false);
												showResultDialog(str_title,
														str_not_clear,
														2131232365, false, true);
											}
											break;

										case 2:
											{
												ProgressTracker.getInstance().setChanged(false);
												showResultDialog(str_title, str_exhausted, 2131232365, false, true);
											}
											break;

										// For a passed quiz with certificates enabled and not yet
										// viewed, the certificate message appears only when the
										// score went from below the passing percentage at the
										// baseline to at or above it now. With passing 80, a
										// baseline of 60 and a current 85 shows the certificate
										// and marks it viewed, while a baseline of 85 shows the
										// plain passed message.
										case 3:
												if (isCertificateEnabled)
												{
													if (universal.getIsViewedCertificateDialog() == false)
													{
														float mPassingPercentage = Float.valueOf(universal.getCertificatePassingPercentage());
														float curPercentage = getScorePercent();
														FirestoreLogger.logDebug(TAG, "Quiz percentage : " + curPercentage);
														FirestoreLogger.logDebug(TAG, "Quiz passing percentage : " + mPassingPercentage);
														FirestoreLogger.logDebug(TAG, ProgressTracker.getInstance().getQuizPercentage());
														if (curPercentage >= mPassingPercentage)
														{
															if (Float.valueOf(ProgressTracker.getInstance().getQuizPercentage()) >= mPassingPercentage)
															{
																ProgressTracker.getInstance().setChanged(false);
																showResultDialog(str_congo_title, str_clear_quiz, 2131231881, true, false);
															}
															else
															{
																markCertificateViewed();
																ProgressTracker.getInstance().setChanged(false);
																showResultDialog(str_congo_title, str_certified, 2131231881, true, false);
															}
														}
														else
														{
															ProgressTracker.getInstance().setChanged(false);
															showResultDialog(str_congo_title, str_clear_quiz, 2131231881, true, false);
														}
													}
													else
													{
														ProgressTracker.getInstance().setChanged(false);
														showResultDialog(str_congo_title, str_clear_quiz, 2131231019, true, false);
													}
												}
												else
												{
													ProgressTracker.getInstance().setChanged(false);
													showResultDialog(str_congo_title, str_clear_quiz, 2131231881, true, false);
												}
											break;

										case 4:
											{
												ProgressTracker.getInstance().setChanged(false);
												showResultDialog(str_congo_title, str_completed_quiz, 2131231019, true, false);
											}
											break;
									}
								}
							}
						}
					}
				}
				catch (Resources.NotFoundException e)
				{
					e.printStackTrace();
				}
				catch (NumberFormatException e)
				{
					e.printStackTrace();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		else
		{
			// The first completion with certificates enabled shows the certificate message and
			// records it as viewed, so later completions get the plain message.
			if (isCertificateEnabled)
			{
				if (universal.getIsViewedCertificateDialog() == false)
				{
					markCertificateViewed();
					ProgressTracker.getInstance().setChanged(false);
					showResultDialog(str_congo_title,
							str_certified_course, 2131231881, true, false);
				}
				else
				{
					ProgressTracker.getInstance().setChanged(false);
					showResultDialog(str_congo_title,
							str_completed_course, 2131231019, true, true);
				}
			}
			else
			{
				ProgressTracker.getInstance().setChanged(false);
				showResultDialog(str_congo_title,
						str_completed_course, 2131231019, true, true);
			}
		}
	}

	/**
	 * Shows a non-cancelable result dialog with the given image, title and message, optionally
	 * shaking the image and firing confetti from both sides. It closes through its close label or
	 * by itself after 5 seconds, and both paths reset the confetti first. The dialog is kept in
	 * the dialog field so that dismissDialog and onDestroy can close it.
	 */
	public final void showResultDialog(
			String title, String message, int image, boolean hasConfig, boolean shake)
	{

		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		int width = size.x;
		int height = size.y;

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View view = getLayoutInflater().inflate(2131559091, null);

		builder.setView(view);
		builder.setCancelable(false);

		final AppCompatTextView mCloseDialog = view.findViewById(2131362337);
		ImageView mResultImageView = view.findViewById(2131364452);
		TextView mStatusTextView = view.findViewById(2131365444);
		TextView mDescTextView = view.findViewById(2131365443);
		mResultImageView.setImageResource(image);
		mStatusTextView.setText(title);
		mDescTextView.setText(message);


		final KonfettiView viewKonfettiLeft = view.findViewById(2131364463);
		final KonfettiView viewKonfettiRight = view.findViewById(2131364464);

		if (shake)
		{
			scaleViewShakeHorizontal(mResultImageView);
		}

		if (hasConfig)
		{
			// Confetti starts at 10 percent of the screen width on the left and 90 percent less 50
			// pixels on the right, both at 35 percent of the height; on a 1080 by 1920 screen that
			// is x 108 and x 922 at y 672.
			viewKonfettiLeft.build().addColors(Color.RED, Color.BLUE)
					.setDirection(0.0, 359.0).setSpeed(1f, 5f)
					.setFadeOutEnabled(true).setTimeToLive(3000L)
					.addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE)
					.addSizes(new Size(12, 5f))
					.setPosition(width * 0.1f, height * 0.35f).streamFor(50, 1000L);

			viewKonfettiRight.build().addColors(Color.RED, Color.BLUE)
					.setDirection(0.0, 359.0).setSpeed(1f, 5f)
					.setFadeOutEnabled(true).setTimeToLive(3000L)
					.addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE)
					.addSizes(new Size(10, 5f))
					.setPosition(width * 0.9f - 50, height * 0.35f).streamFor(50, 1000L);

			viewKonfettiLeft.setVisibility(View.VISIBLE);
			viewKonfettiRight.setVisibility(View.VISIBLE);
		}

		dialog = builder.create();
		mCloseDialog.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				try
				{
					viewKonfettiLeft.reset();
					viewKonfettiRight.reset();
				}
				catch (Exception e)
				{
					FirestoreLogger.logDebug(TAG, e.getMessage());
				}
				dismissDialog();
			}
		});

		// Set before show so the first appearance already uses the animation and transparent
		// window background.
		dialog.getWindow().getAttributes().windowAnimations = 2132083021;
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.show();

		new Handler().postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					viewKonfettiLeft.reset();
					viewKonfettiRight.reset();
				}
				catch (Exception e)
				{
					FirestoreLogger.logDebug(TAG, e.getMessage());
				}
				dismissDialog();
			}
		}, 5000);
	}



	/**
	 * Runs the default back handling, then lets AppUtils route to the list screen or the
	 * notification origin and clears the CourseLauncher state for this course.
	 */
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		try
		{
			AppUtils.navigateBack(isFromNotification, isFromNotificationCenter,
					category, this, BroadcastRecyclerActivity.class, moduleId, universal);
			CourseLauncher.getInstance(CourseActivity.this, universal,
					courses, 0, moduleId).clear();
		}
		catch (Exception e)
		{
			FirestoreLogger.logException(TAG, e);
		}
	}

	/**
	 * Resets the shared ProgressTracker so that the first updateProgress, run from onResume,
	 * stores the baseline. The setup order matters: intent data before the views and toolbar,
	 * which use moduleId, and views before setupAdapter, which needs the list view. An expired
	 * item then sends the user to the main screen; otherwise the open is logged to analytics, with
	 * an extra event when started from a notification.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(2131558473);
		ProgressTracker.getInstance().setChanged(false);
		ProgressTracker.getInstance().setProgress("" + 0);
		ProgressTracker.getInstance().setQuizPercentage("" + 0);
		ProgressTracker.getInstance().setFirstLoad(true);
		setSecurity();
		try
		{
			getIntentData();
			initViews();
			setupAdapter();
			initToolbar();
			initHelper();
			setupBackButton();
			onPrepare();



			if (AppUtils.isContentExpired(getIntent()))
			{
				Toast.makeText(CourseActivity.this, "Content Expired", Toast.LENGTH_SHORT).show();
				startActivity(new Intent(CourseActivity.this, MotherActivity.class));
				finish();
				ActivityNavigator.exitTransition(CourseActivity.this);
				return;
			}
			if (MixPanel.getInstance() != null)
			{
				if (isFromNotification)
				{
					MixPanel.getInstance().actionPerformed(
							universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked", null,
							null, null, "", null, null,
							null, null, null,
							null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked", AppUtils.getModuleName(universal.getModuleID()), null);
				}

				MixPanel.getInstance().actionPerformed(
						universal.getBroadcastID() + " - " + universal.getTitle() + " - Open", null, null,
						null, "", null, null,
						null, null, null,
						null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - Open", AppUtils.getModuleName(universal.getModuleID()), null);

				MixPanel.getInstance().
						broadcast_click_event(universal.getTitle(), AppUtils.getModuleName(universal.getModuleID()));
			}
		}
		catch (Exception e)
		{
			FirestoreLogger.logException(TAG, e);
		}
	}

	public final void onPrepare()
	{
	}

	/**
	 * Every dialog id requested through the platform dialog API gets the share dialog.
	 */
	@Override
	public Dialog onCreateDialog(int id, Bundle args)
	{
		return createShareDialog();
	}

	/**
	 * The item with this id serves as the like button here and in onOptionsItemSelected; it is
	 * hidden when the record asks to hide stats.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(2131689485, menu);
		try
		{
			MenuItem viewStatusMenu = menu.findItem(2131361898);
			if (viewStatusMenu != null && universal.getHideStatsView())
			{
				viewStatusMenu.setVisible(false);
			}
		}
		catch (Exception e)
		{
			FirestoreLogger.logException(TAG, e);
		}
		return true;
	}

	/**
	 * Closes any result dialog before the window goes away.
	 */
	@Override
	public void onDestroy()
	{
		dismissDialog();
		AppUtils.releaseResources();
		super.onDestroy();
	}

	@Override
	public void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		FirestoreLogger.logDebug(TAG, "onNewIntent");
	}

	/**
	 * Up finishes the screen and, when it was opened from a notification, starts the parent screen
	 * for the item's group and tag; the like item toggles the like unless the record is archived.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();

		if (id == android.R.id.home)
		{

			finish();
			ActivityNavigator.exitTransition(CourseActivity.this);

			try
			{
				if (isFromNotification || isFromNotificationCenter)
				{
					Intent intent3 = AppUtils.getParentIntent(this, category, moduleId,
					        universal.getGroupType(), universal.getGroupID(), universal.getTagID(), isFromNotificationCenter,
                            isFromNotification);
					startActivity(intent3);
				}
				CourseLauncher.getInstance(CourseActivity.this, universal,
						courses, 0, moduleId).clear();
			}
			catch (Exception e)
			{
				FirestoreLogger.logException(TAG, e);
			}

			return true;
		}
		else if (id == 2131361898)
		{
			if (universal != null && !universal.getIsArchived())
			{
				toggleLike();
			}
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Redraws the like item after supportInvalidateOptionsMenu, with one icon when liked and
	 * another otherwise, tinted with a fixed color.
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		try
		{
			MenuItem viewStatusMenu = menu.findItem(2131361898);
			if (viewStatusMenu != null)
			{
				if (isLiked)
				{
					viewStatusMenu.setIcon(2131231526);
				}
				else
				{
					viewStatusMenu.setIcon(2131231522);
				}
				Drawable mDrawable = viewStatusMenu.getIcon();
				if (mDrawable != null)
				{
					// Wrapping the drawable first lets DrawableCompat apply the tint on every
					// supported API level.
					mDrawable = DrawableCompat.wrap(mDrawable);
					DrawableCompat.setTint(mDrawable, ContextCompat.getColor(this, 2131100059));
					viewStatusMenu.setIcon(mDrawable);
				}
			}
		}
		catch (Exception e)
		{
			FirestoreLogger.logException(TAG, e);
		}
		return super.onPrepareOptionsMenu(menu);
	}

	/**
	 * Rebuilds the list and progress each time the screen returns, which is how reads, attempts
	 * and likes made on other screens show up here.
	 */
	@Override
	public void onResume()
	{
		super.onResume();
		try
		{
			refreshContent();
			AppUtils.isNetworkAvailable();
			ScreenTracker.trackScreen("Course", this);
		}
		catch (Exception e)
		{
			FirestoreLogger.logException(TAG, e);
		}
	}

	/**
	 * From here on updateProgress compares against the baseline instead of setting it, so values
	 * changed on the next screen lead to the completion check on return.
	 */
	@Override
	public void onStop()
	{
		super.onStop();
		ProgressTracker.getInstance().setFirstLoad(false);
	}

	/**
	 * Downloads the row's file from its link to its path when a network is available, then opens
	 * it with openCourseItem if the file now exists; a failed or missing download shows the
	 * download-again message. Without a network a snackbar says the file is not available. A size
	 * that is not a number throws in parseLong and is logged, so no download starts.
	 */
	private void downloadFile(final int position, final int type)
	{
		try
		{
			if (AppUtils.isNetworkAvailable())
			{
				FileDownloadTask downloader = new FileDownloadTask(this, false,
						false, ((Course) courses.get(position)).getmFileLink(),
						((Course) courses.get(position)).getmFilePath(),
						type, Long.parseLong(((Course) courses.get(position)).getmFileSize()), TAG);
				downloader.execute();
				downloader.setDownloadListener(new FileDownloadTask.DownloadListener()
				{
					@Override
					public void onDownloadComplete(boolean status, String failedReason)
					{
						// The callback can arrive after the screen is destroyed, when neither a
						// screen nor a message may be started.
						if (isDestroyed())
						{
							return;
						}
						if (status)
						{
							if (checkIfFileExists(((Course) courses.get(position)).getmFilePath()))
							{
								FirestoreLogger.logDebug(TAG, ((Course) courses.get(position)).getmFilePath());
								openCourseItem(type, position);
							}
							else
							{
								ActivityNavigator.showMessage(CourseActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(
										getResources().getString(2132017730)));
							}
						}
						else
						{
							ActivityNavigator.showMessage(CourseActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(
									getResources().getString(2132017730)));
						}
					}
				});
			}
			else
			{
				AppUtils.showSnackbar(this, containerLayout,
						LanguagesKeySet.getInstance().getApp_file_not_available(getResources().getString(2132017731)),
						ImageStyle.ALERT);
			}
		}
		catch (Exception e)
		{
			FirestoreLogger.logException(TAG, e);
		}
	}

	/**
	 * For training items, marks the file read in FileContract and in the row, and unless the
	 * record is archived sends a view statistic and logs the open to analytics. validViewCall
	 * receives the row's read flag from before this call, which is why the row is updated last.
	 */
	public final void markFileRead(final int position)
	{
		try
		{
			if (category.equalsIgnoreCase("training"))
			{
				ContentValues values = new ContentValues();
				values.put("_fileid", ((Course) courses.get(position)).getmFileID());
				values.put("_isread", String.valueOf(true));
				CacheManager.getInstance2().saveValues(this, getContentResolver(),
						FileContract.CONTENT_URI, values, false, "", null);

				if (universal != null && !universal.getIsArchived())
				{
					if (validViewCall(((Course) courses.get(position)).isRead()))
					{
						BroadcastReporter.sendFileStatistics(((Course) courses.get(position)).getmFileID(),
								Actions.getInstance().getView(), "1");
					}

					if (MixPanel.getInstance() != null)
					{
						MixPanel.getInstance().actionPerformed(
								((Course) courses.get(position)).getmFileID() + " File Opened",
								null, null, null, ((Course) courses.get(position)).getmName(),
								((Course) courses.get(position)).getmFileID(),
								((Course) courses.get(position)).getmFileType(), null,
								null, null, null,
								null, universal.getTitle(), AppUtils.getModuleName(moduleId), null);

						MixPanel.getInstance().file_click_event(
								((Course) courses.get(position)).getmFileType(),
								AppUtils.getModuleName(moduleId),
								universal.getTitle(), "File Opened");
					}
				}

				((Course) courses.get(position)).setRead(true);
			}
		}
		catch (Exception e)
		{
			FirestoreLogger.logException(TAG, e);
		}
	}

	/**
	 * Moves the view sideways with shrinking offsets, 25 then 15 then 6 pixels each way, over one
	 * second and ends back at 0.
	 */
	public void scaleViewShakeHorizontal(View view)
	{
		ObjectAnimator anim = ObjectAnimator.ofFloat(view, "translationX",
		        0, 25, -25, 25, -25, 15, -15, 6, -6, 0);
		anim.setDuration(1000).start();
	}

	public final void clearPending()
	{
	}

	/**
	 * Sets the flag on the in-memory record and in its stored row, so the certificate message is
	 * not shown again either now or after reloadUniversal.
	 */
	public final void markCertificateViewed()
	{
		try
		{
			universal.setIsViewedCertificateDialog("1");
			ContentValues values = new ContentValues();
			values.put("_moduleid", universal.getModuleID());
			values.put("_broadcastid", universal.getBroadcastID());
			values.put("_isviewedcertificatedialog", "1");
			CacheManager.getInstance2().saveValues(CourseActivity.this, CourseActivity.this.getContentResolver(),
					BroadcastContract2.CONTENT_URI, values, false, "", null);
		}
		catch (Exception e)
		{
			FirestoreLogger.logException(TAG, e);
		}
	}

	public static String getTag()
	{
		return TAG;
	}
}
