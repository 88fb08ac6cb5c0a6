/*
 * Shows a set of image files full screen in a swipeable pager with a page indicator. For the
 * training category it also records the opened file as read and offers a Next button that launches
 * the following course item. onCreate prepares the window, toolbar and views, then readIntentData
 * fills the shared fields (position, file list, universal, category, course list) from the
 * launching intent. The pager is built later, in onResume, from those fields. markAsRead stores
 * the read flag through the file content URI, sends view statistics and analytics for non-archived
 * content, and updates the in-memory course and file entries. Most steps catch and log their
 * exceptions rather than letting them end the screen.
 */
package com.application.ui.kotlin.activity

import android.content.ContentValues
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager
import com.application.R
import com.application.beans.Actions
import com.application.beans.Course
import com.application.beans.FileInfo
import com.application.beans.LanguagesKeySet
import com.application.beans.MixPanel
import com.application.beans.Universal
import com.application.ui.activity.BaseActivity2
import com.application.ui.view.CirclePageIndicator
import unnamed.ActivityNavigator
import unnamed.AppUtils
import unnamed.BroadcastReporter
import unnamed.CacheManager
import unnamed.CourseLauncher
import unnamed.FileContract
import unnamed.FirestoreLogger
import unnamed.ImagePagerAdapter
import unnamed.ScreenTracker

@Suppress("NAME_SHADOWING")
class ImageFullScreenActivityKT : BaseActivity2() {
	var titleText: AppCompatTextView? = null

	var closeImage: ImageView? = null

	lateinit var viewPager: ViewPager

	lateinit var pageIndicator: CirclePageIndicator

	lateinit var nextText: AppCompatTextView

	/**
	 * Only filled when category is training; onNextClicked indexes it with coursePosition.
	 */
	var courseList: ArrayList<Course>? = null

	var category: String? = null
	var pagerAdapter: ImagePagerAdapter? = null
	private var intent: Intent? = null;
	/**
	 * Start page for the pager, taken from the position extra with 0 as the default. Nothing in
	 * this class changes it after readIntentData, so each onResume returns the pager to this page.
	 */
	var position: Int = 0
	private var moduleId: String? = null
	var fileInfoList : ArrayList<FileInfo>? = null

	private var title: String? = ""
	/**
	 * Index of the current item in courseList, where -1 means there is no course context;
	 * readIntentData and onNextClicked both skip course handling on -1. It comes from the same
	 * position extra as position, but defaults to -1.
	 */
	private var coursePosition = -1
	/**
	 * Starts as an empty instance, so markAsRead's archive check has an object when no
	 * universal_object extra is sent. That extra replaces it and also supplies the file list when
	 * the object extra is absent.
	 */
	var universal: Universal? = Universal()

	private fun initToolbar() {
		titleText = findViewById<AppCompatTextView>(R.id.view_app_member_name_text_view)
		titleText?.apply {
			setTextColor(resources.getColor(R.color.white))
		}
		closeImage = findViewById<View>(R.id.iv_close_image) as ImageView
		// The layout also holds the older viewer's close button; only this screen's own shows.
		closeImage!!.visibility = View.VISIBLE
	}

	private fun findViews() {
		try {

			viewPager = findViewById<ViewPager>(R.id.viewpager)
			pageIndicator = findViewById<CirclePageIndicator>(R.id.indicator)
			nextText = findViewById<AppCompatTextView>(R.id.tv_next)
			nextText.text =
				LanguagesKeySet.getInstance()
					.getApp_next(resources.getString(R.string.next))
		} catch (e: Exception) {
			FirestoreLogger.logException(TAG, e as Exception?)
		}
	}

	/**
	 * Runs from every onResume, so each time the screen comes back a new adapter replaces the old
	 * one, the indicator is rebound to it and the adapter receives the start position.
	 */
	private fun setupViewPager() {
		try {
			// When neither the object extra nor the universal object supplied a file list, nothing
			// is built and the pager stays empty.
			fileInfoList?.let {
				pagerAdapter = ImagePagerAdapter(
					supportFragmentManager,
					fileInfoList!!,
					position
				)
				viewPager.apply {
					adapter = pagerAdapter
				}

				pageIndicator.apply {
					setViewPager(viewPager)
				}
				viewPager.setCurrentItem(position)
			}
		} catch (e: java.lang.Exception) {
			FirestoreLogger.logException(TAG, e)
		}
	}

	private fun setupPlaceholder() {
	}

	private fun setClickListeners() {
		try {
			nextText.setOnClickListener { onNextClicked(this@ImageFullScreenActivityKT, it) }
			closeImage?.setOnClickListener { onCloseClicked(this@ImageFullScreenActivityKT, it) }
		} catch (e: Exception) {
			FirestoreLogger.logException(TAG, e as Exception?)
		}
	}

	private fun setFullScreenWindow() {
		try {
			window.apply {
				// The window paints statusBarColor only when it draws the system bar backgrounds
				// itself, so this flag is added before the color is set.
				addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
				statusBarColor = Color.BLACK
			}
		} catch (e: Exception) {
			FirestoreLogger.logDebug(TAG, e.toString())
		}
	}

	private fun initUi() {
		setupPlaceholder()
		setClickListeners()
		setToolBarOption()
	}

	/**
	 * Order matters: the item's isRead flag goes to validViewCall before setRead(true) runs, so
	 * the view statistic sees the state from before this opening. Any index outside courseList
	 * drops into the catch, which logs it and skips the remaining steps.
	 */
	private fun markAsRead() {
		try {
			if (category.equals("training", ignoreCase = true)) {

				courseList?.let {l->

					val values = ContentValues()
					values.put("_fileid", l[coursePosition].getmFileID())
					values.put("_isread", "true")
					CacheManager.getInstance2().saveValues(
						this,
						contentResolver,
						FileContract.CONTENT_URI,
						values,
						false,
						"",
						null
					)

					// The chain continues only when universal is non-null and not archived.
					// Archived content still gets the stored read flag and the in-memory updates
					// below, but no statistics or analytics.
					universal?.apply {

					}?.takeIf { ff->
						!universal!!.isArchived
					}?.run {
						// This indexes with position, not coursePosition; readIntentData reads
						// both from the same position extra, so they match whenever that extra is
						// present.
						if (validViewCall(l[position].isRead)) {
							BroadcastReporter.sendFileStatistics(
								l[position].getmFileID(),
								Actions.getInstance().view,
								"1"
							)
						}


						if (MixPanel.getInstance() != null) {


							MixPanel.getInstance().actionPerformed(
								l[position].getmFileID() + " File Opened", null,
								 null,
								 null, l[position].getmName(),
								l[position].getmFileID(),
								 l[position].getmFileType(),
								 null, null, null, null, null, universal!!
									.title,
								AppUtils.findModuleName(moduleId),
								 null
							)
						}
					}
                    l[coursePosition].setRead(true)
					// The pager's file list is indexed with the course index, so this relies on
					// both lists holding their items in the same order.
					fileInfoList?.apply {
					 this[coursePosition]?.apply {
						 setIsRead("true")
					 }
					}
				}

			}
		} catch (e: java.lang.Exception) {
			FirestoreLogger.logException(TAG, e)
		}
	}

	fun readIntentData() {
		try {
			intent = getIntent();
			intent?.let{
				position = it.getIntExtra("position", 0)
				fileInfoList = it.getParcelableArrayListExtra("object")
				if (it.hasExtra("universal_object")) {
					universal = it.getParcelableExtra("universal_object")
					if (universal != null) {
						// The object extra takes priority; the universal object's list is used
						// only when that extra is missing.
						if (fileInfoList == null) {
							fileInfoList = universal!!.getmArrayListFileInfo()
						}
					}
				}
				try {
					moduleId = it.getStringExtra("moduleId")
				} catch (e: Exception) {
					FirestoreLogger.logException(TAG, e)
				}
				try {
					if (it.hasExtra("title")) {
						title = getIntent().getStringExtra("title")
					}
				} catch (e: Exception) {
					FirestoreLogger.logException(TAG, e)
				}

				category = it.getStringExtra("category")
				if (!category.isNullOrEmpty() && category.equals("training", true)) {
					courseList = it.getParcelableArrayListExtra("course")
					// This reads the same extra as position, but a missing value yields -1 here,
					// which the check below treats as no course context.
					coursePosition = it.getIntExtra("position", -1)
					// Example: with five courses and position 2, item 2 is marked read and Next is
					// shown, since 5 > 3. At position 4 the check 5 > 5 fails and this code leaves
					// Next as it is.
					courseList?.takeIf { it.isNotEmpty() }?.takeIf { coursePosition != -1 }?.let{
						markAsRead()
						if (it.size > (coursePosition + 1)){
							nextText.visibility = View.VISIBLE
						}
					}
				}

				// Without a title extra, the toolbar shows the module name looked up from
				// moduleId.
				if (TextUtils.isEmpty(title)) {
					titleText?.setText(AppUtils.findModuleName("" + moduleId))
				} else {
					titleText?.setText(title)
				}
			}
		} catch (e: Exception) {
			FirestoreLogger.logException(TAG, e)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_image_full_screen)
		setSecurity()
		setFullScreenWindow()
		initToolbar()
		findViews()
		initUi()
		// This must run after findViews and initToolbar, because it writes nextText, a lateinit
		// set in findViews, and titleText, set in initToolbar.
		readIntentData()
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		val id = item.itemId
		when (id) {
			R.id.logo_toolbar -> {
			}

			android.R.id.home -> {
				finish()
				ActivityNavigator.applyExitTransition(this)
			}

			else -> return super.onOptionsItemSelected(item)
		}
		return true
	}

	override fun onResume() {
		super.onResume()
		try {
			setupViewPager()
			ScreenTracker.trackScreen("Image FullScreen", this)

		} catch (e: Exception) {
			FirestoreLogger.logException(TAG, e)
		}
	}

	companion object {
		private val TAG: String = ImageFullScreenActivityKT::class.java.simpleName

		/**
		 * Acts only for the training category with a usable course index. When an item follows
		 * coursePosition, the launcher opens it (index 3 after index 2); otherwise the screen
		 * closes with the exit animation.
		 */
		fun onNextClicked(activity: ImageFullScreenActivityKT, view: View) {
			try {
				if(activity.category.equals("training", ignoreCase = true)) {
					if ( activity.courseList != null && activity.coursePosition != -1 && activity.courseList!!.size > 0 ) {
						if (activity.courseList!!.size > activity.coursePosition + 1) {
							CourseLauncher.getInstance(
								activity, activity.universal, activity.courseList,
								activity.coursePosition + 1, activity.moduleId
							).openCurrent()
						} else {
							activity.finish()
							ActivityNavigator.applyExitTransition(activity)
						}
					}
				}
			} catch (e: java.lang.Exception) {
				FirestoreLogger.logException(ImageFullScreenActivityKT.TAG, e)
			}
		}

		fun onCloseClicked(activity: ImageFullScreenActivityKT, view: View) {
			activity.finish()
			ActivityNavigator.applyExitTransition(activity)
		}
	}
}
