/*
 * Shows a course's flash cards as a swipeable pager with a page counter and progress bar, and
 * opens a full-screen image or video screen when a card is tapped. onCreate runs a fixed sequence:
 * views are looked up, intent extras are copied into fields, each flash-card Course is wrapped in
 * a Lesson for the adapter, and only then is the tap listener attached. The courseItems list is
 * shared state: the pager is built from it and the full-screen launcher indexes it by the tapped
 * card's position.
 */
package com.application.ui.mvvm.onboarding.coursev2.activities

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.application.beans.Course
import com.application.beans.Universal
import com.application.ui.activity.BaseActivity2
import unnamed.AppUtils
import unnamed.FirestoreLogger
import unnamed.Lesson
import unnamed.OnboardingFlashCardAdapter
import androidx.core.view.WindowInsetsControllerCompat

class OnboardingFlashCardActivityKT: BaseActivity2() {

    companion object {
        /**
         * Used as the tag both when the incoming intent is passed to AppUtils and when a launch
         * failure is logged.
         */
        @JvmStatic
        val TAG: String = OnboardingFlashCardActivityKT::class.java.simpleName
    }

    lateinit var backButton: AppCompatImageView
    private lateinit var titleView: AppCompatTextView
    lateinit var pageNumberView: AppCompatTextView
    private lateinit var pageTotalView: AppCompatTextView
    lateinit var progressBar: ProgressBar
    private lateinit var viewPager: ViewPager2
    private lateinit var adapter: OnboardingFlashCardAdapter

    private var id: String? = null
    private var title: String? = null
    private var category: String? = null
    private var moduleId: String? = null
    private var flashCards: ArrayList<Course>? = null
    private var course: ArrayList<Course>? = null
    private var courseItems: ArrayList<Lesson>? = null
    private var position: Int = 0
    var universal: Universal? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // These window settings are applied before super.onCreate and setContentView.
        // FLAG_LAYOUT_NO_LIMITS lets the layout extend under the system bars, and light status-bar
        // appearance asks for dark status icons.
        this.window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        WindowInsetsControllerCompat(window!!, window!!.decorView).setAppearanceLightStatusBars(true)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding_flashcard)
        this.setSecurity()

        // The order matters: readIntentExtras writes into titleView, so views must exist first;
        // setupPager needs flashCards from the intent; and setListeners can only attach to an
        // adapter that setupPager created.
        initViews()
        readIntentExtras()
        setupPager()
        setListeners()
    }

    private fun initViews() {
        // With padding on the pager and clipping turned off, neighbouring cards stay visible at
        // the edges. offscreenPageLimit 3 keeps up to three pages on each side of the current one
        // built.
        viewPager = findViewById(R.id.flash_card_pager)
        (viewPager as ViewPager2).clipToPadding = false
        (viewPager as ViewPager2).clipChildren = false
        (viewPager as ViewPager2).offscreenPageLimit = 3
        val padding = AppUtils.dpToPixels(this, 25f)
        (viewPager as ViewPager2).setPadding(padding, padding, padding, padding)
        // Together with the 25dp padding, this transformer puts a 10dp gap between adjacent cards
        // while swiping.
        val pageMarginPx = AppUtils.dpToPixels(this, 10f)
        val marginPageTransformer = MarginPageTransformer(pageMarginPx)
        (viewPager as ViewPager2)!!.setPageTransformer(marginPageTransformer)
        backButton = findViewById(R.id.backBtn)
        titleView = findViewById(R.id.title)
        titleView.setTextColor(getColor(R.color.colorAccent))
        progressBar = findViewById(R.id.pageIndicator)
        pageNumberView = findViewById(R.id.currentPageTextView)
        pageTotalView = findViewById(R.id.totalPageTextView)
        
        AppUtils.applyTextStyle(titleView)
        AppUtils.applyTextStyle(pageNumberView)
    }

    private fun readIntentExtras() {
        val intent = intent

        AppUtils.handleIntent(TAG, intent)

        // The result is unused; the universal object is not read from the intent.
        intent.hasExtra("universal_object")

        if (intent.hasExtra("course_flashcards")) {
            this.flashCards = intent.getParcelableArrayListExtra("course_flashcards")
        }

        if (intent.hasExtra("title")) {
            this.title = intent.getStringExtra("title")
        }
        if (intent.hasExtra("moduleId")) {
            this.moduleId = intent.getStringExtra("moduleId")
        }

        if (intent.hasExtra("id")) {
            this.id = intent.getStringExtra("id")
        }

        if (intent.hasExtra("category")) {
            this.category = intent.getStringExtra("category")
        }

        this.course = intent.getParcelableArrayListExtra("course")
        // Defaults to -1 when the extra is absent. This field is separate from the pager page
        // index passed to the callbacks below.
        position = intent.getIntExtra("position", -1)
        titleView.text = title
    }

    /**
     * Zero-pads values below ten for the counter, so 7 becomes "07" and 12 stays "12".
     */
    private fun formatTwoDigits(input: Int): String {
        return if (input < 10) {
            "0$input"
        } else input.toString()
    }

    private fun setupPager() {
        // Each Course maps to exactly one Lesson, in the same order, so a pager position picks out
        // the matching card in both lists.
        if (this.flashCards!!.isNotEmpty()) {
            val cards = flashCards
            courseItems = ArrayList(cards!!.size)
            for (card in this.flashCards!!) {
                val lesson = Lesson()
                lesson.bindCourse(card)
                courseItems!!.add(lesson)
            }
        }

        if (courseItems != null && courseItems!!.isNotEmpty()) {
            adapter = OnboardingFlashCardAdapter(this, courseItems!!)
            // The counter starts at "01". With 5 cards the total reads "/05", and because max is
            // 5, progress reaches 5 on the last page.
            pageNumberView.text = formatTwoDigits(1)
            pageTotalView.text = "/" + formatTwoDigits(courseItems!!.size)
            progressBar.max = courseItems!!.size
            (viewPager as ViewPager2)!!.adapter = adapter
            (viewPager as ViewPager2)!!.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                // The index here is zero-based. Selecting the third of 5 cards gives position 2,
                // so the counter shows "03" and progress is set to 3 of 5.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    pageNumberView.text = formatTwoDigits(position + 1)
                    progressBar.progress = position + 1
                }
            })
        }
    }

    private fun setListeners() {
        // The back button falls through to the activity's normal back handling.
        backButton.setOnClickListener {
            onBackPressed()
        }
        // The adapter only exists when there are flash cards to show.
        if (::adapter.isInitialized) {
            adapter.listener = OnboardingFlashCardAdapter.OnItemClickListener { type, position, data ->
                openFullScreen(type, position, data)
            }
        }
    }

    /**
     * Type 0 opens the image viewer and type 1 the video player. Any other type leaves intent
     * null, so nothing starts. Exceptions are logged rather than allowed to crash the screen.
     */
    private fun openFullScreen(type: Int, position: Int, data: Course) {
        try {
            var intent: Intent? = null
            when (type) {
                0 -> {
                    intent = Intent(this, OnboardingCustomCourseImageFullScreenActivity::class.java)
                    // The image viewer receives a one-element list holding this card's file info,
                    // so the position extra of 0 refers to that single entry.
                    val arrayList: MutableList<Any?> = ArrayList()
                    arrayList.add(courseItems!![position].course.fieInfo)
                    intent.putExtra("object", arrayList as java.io.Serializable)
                    intent.putExtra("position", 0)
                    intent.putExtra("moduleId", data.getmModuleID())
                    intent.putExtra("category", AppUtils.findModuleName("" + moduleId))
                }
                1 -> {
                    intent = Intent(this, OnboardingCustomCourseVideoFullScreenActivity::class.java)
                    intent.putExtra("path", courseItems!![position].course.flashCardFileInfo.remoteURLPath)
                    intent.putExtra("filelink", courseItems!![position].course.flashCardFileInfo.remoteURL)
                    intent.putExtra("filesize", courseItems!![position].course.getmFileSize())
                    intent.putExtra("time", 0)
                    intent.putExtra("fileid", courseItems!![position].course.flashCardFileInfo.fileID)
                    // The seek bar is hidden whenever the flash-card file is not marked as read.
                    intent.putExtra("ishideseekbar", !courseItems!![position].course.flashCardFileInfo.isRead)
                    intent.putExtra("id", courseItems!![position].course.getmBroadcastID())
                    intent.putExtra("moduleId", courseItems!![position].course.getmModuleID())
                    intent.putExtra("category", category)
                }
            }
            if (intent != null) {
                // Extras put here replace same-keyed ones set in the branches above, so both
                // screens get the card's module id; the image screen keeps its position and category.
                if (type != 0) intent.putExtra("position", position)
                intent.putExtra("universal_object", universal)
                if (type != 0) intent.putExtra("category", "training")
                intent.putExtra("moduleId", data.getmModuleID())
                intent.putExtra("BroadcastID", data.getmBroadcastID())
                startActivity(intent)
            }
        } catch (e: Exception) {
            // A failed lookup or launch only gets logged; the user stays on the pager.
            FirestoreLogger.logException(TAG, e)
        }
    }
}
