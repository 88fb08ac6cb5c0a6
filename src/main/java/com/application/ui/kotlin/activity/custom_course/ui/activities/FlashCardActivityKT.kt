/*
 * Shows flash cards passed in through the launching Intent as a swipeable deck, with a two-digit
 * page counter and a progress bar, and opens a full-screen image or video viewer for a tapped
 * card. onCreate calls bindViews, readIntentExtras, setupPager and setListeners in that order.
 * readIntentExtras writes into titleView, which bindViews sets up, and the click listener can only
 * be attached after setupPager has created the adapter. Each Course from the "course_flashcards"
 * extra is bound into a new Lesson, and that Lesson list backs both the adapter and the index
 * lookups in openFullScreen.
 */
package com.application.ui.kotlin.activity.custom_course.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.application.R
import com.application.beans.Course
import com.application.ui.kotlin.activity.custom_course.data.model.CourseDetailData
import com.application.ui.activity.BaseActivity2
import unnamed.AppUtils
import unnamed.FirestoreLogger
import unnamed.FlashCardAdapter
import unnamed.Lesson
import androidx.core.view.WindowInsetsControllerCompat

class FlashCardActivityKT : BaseActivity2() {

    companion object {
        val TAG: String? = FlashCardActivityKT::class.java.simpleName
    }

    private var category: String? = null
    private var moduleId: String? = null
    private var broadcastId: String? = null
    private var title:String?=null
    private var courses: ArrayList<Course>? = null
    private var position: Int = 0
    private lateinit var backButton: AppCompatImageView
    private lateinit var titleView: AppCompatTextView
    lateinit var currentPageView: AppCompatTextView
    private lateinit var totalPageView: AppCompatTextView
    lateinit var progressBar: ProgressBar

    private lateinit var viewPager: ViewPager2
    private lateinit var adapter: FlashCardAdapter
    /**
     * Starts as an empty list so setupPager's non-null assertion holds when the extra is absent;
     * if the extra is present but reads back as null, that assertion throws.
     */
    private var flashCards: ArrayList<Course>? = ArrayList()
    /**
     * Stays null when there are no flash cards, in which case no adapter is created and the pager
     * is left empty.
     */
    private var cardItems: ArrayList<Lesson>? = null
    /**
     * Pads only values below ten, so 7 gives "07" and 12 gives "12".
     */
    private fun padTwoDigits(input: Int): String {
        return if (input < 10) {
            "0$input"
        } else input.toString()
    }

    private var universal: CourseDetailData? = null

    /**
     * Each optional extra replaces its field only when present, so fields keep their defaults
     * otherwise. It must run after bindViews because it writes to the lateinit titleView.
     */
    private fun readIntentExtras(){
        val intent = intent
        AppUtils.handleIntent(TAG, intent)
        intent.apply {
            if (hasExtra("universal_object")) {
                universal = this.getParcelableExtra("universal_object")
            }
            if(hasExtra("course_flashcards")){
                flashCards = this.getParcelableArrayListExtra("course_flashcards")
            }
            if(hasExtra("title")){
                title = this.getStringExtra("title")
            }
            if (hasExtra("moduleId")) {
                moduleId =this.getStringExtra("moduleId")
            }
            if (hasExtra("id")) {
                broadcastId = this.getStringExtra("id")
            }
            if (hasExtra("category")) {
                category = this.getStringExtra("category")
            }
            // These two are read unconditionally: courses becomes null and position becomes -1
            // when the extras are missing.
            courses = this.getParcelableArrayListExtra("course")
            position = this.getIntExtra("position", -1)

            titleView.text = title

        }
    }
    /**
     * Turning off clipping and adding 25dp padding lets the neighbouring cards show at the edges.
     * The transformer puts a 10dp gap between pages, and up to three pages on each side stay
     * attached off screen.
     */
    private fun bindViews(){
        viewPager = findViewById(R.id.view_pager)
        viewPager.clipToPadding = false
        viewPager.clipChildren = false
        viewPager.offscreenPageLimit = 3
        val padding = AppUtils.dpToPixels(this, 25f)
        viewPager.setPadding(padding, padding, padding, padding)
        val pageMarginPx = AppUtils.dpToPixels(this, 10f)
        val pageTransformer = MarginPageTransformer(pageMarginPx)
        viewPager.setPageTransformer(pageTransformer)
        backButton = findViewById(R.id.backButton);
        titleView = findViewById(R.id.my_small_title_txt)
        titleView.setTextColor(getColor(R.color.colorPrimary))
        progressBar = findViewById(R.id.progress_bar)
        currentPageView = findViewById(R.id.currentPage)
        totalPageView = findViewById(R.id.totalPage)

        AppUtils.applyTextStyle(titleView)
        AppUtils.applyTextStyle(currentPageView)

    }
    private fun setListeners(){
        backButton.setOnClickListener{onBackPressed()}
        // The adapter exists only when setupPager found cards; reading the uninitialized lateinit
        // without this check would throw.
        if (::adapter.isInitialized) {
            adapter.setListener { type, position, course ->
                openFullScreen(type, position, course)
            }
        }
    }

    private fun buildCardItems(course:ArrayList<Course>?){
        // The caller must pass a non-null list; its size is used only as the initial capacity.
        cardItems = ArrayList(course!!.size)
        for (courseItem in course) {
            val item = Lesson()
            item.bindCourse(courseItem)
            cardItems!!.add(item)
        }
    }

    private fun setupPager(){
        if(flashCards!!.isNotEmpty()){
            buildCardItems(flashCards)
        }

        // Covers both an absent list and an empty one, so the counter, progress bar and adapter
        // are set only when there is at least one card.
        if (cardItems != null && cardItems!!.isNotEmpty()) {
            val cardItemsList = cardItems!!
            adapter = FlashCardAdapter(this,cardItemsList)
            // With five cards the counter starts as "01" next to "/05", and the progress bar runs
            // from 0 to 5.
            currentPageView.text = padTwoDigits(1)
            totalPageView.text = "/" + padTwoDigits(cardItemsList.size)
            progressBar.max = cardItemsList.size
            viewPager.adapter = adapter
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // ViewPager2 positions are zero-based, so selecting position 2 shows "03" and
                    // sets progress to 3.
                    val page = position + 1
                    currentPageView.text = padTwoDigits(page)
                    progressBar.progress = page
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int) {
                    super.onPageScrolled(
                        position,
                        positionOffset,
                        positionOffsetPixels
                    )
                }
            })
        }
    }


    /**
     * Type 0 opens the image viewer and type 1 the video viewer; any other type builds no intent,
     * so nothing starts. position indexes cardItems and must be inside that list. Any exception
     * raised while building or starting the intent is logged through FirestoreLogger instead of
     * propagating.
     */
    fun openFullScreen(type: Int, position: Int, course: Course) {
        try {
            var intent: Intent? = null
            when (type) {
                0 -> {
                    intent = Intent(this@FlashCardActivityKT, CustomCourseImageFullScreenActivity::class.java)
                    val courses = ArrayList<Any?>()
                    // The image viewer gets a one-item list holding only the tapped card's file
                    // info, which is why the position sent with it is 0.
                    courses.add(cardItems!![position].course.fieInfo)
                    intent.putExtra("object", courses)
                    intent.putExtra("position", 0)
                    intent.putExtra("moduleId", course.getmModuleID())
                    // moduleId is concatenated with an empty string, so a missing moduleId is
                    // passed to findModuleName as the text "null".
                    intent.putExtra("category", AppUtils.findModuleName("" + moduleId))
                }
                1 -> {
                    intent =
                        Intent(this@FlashCardActivityKT, CustomCourseVideoFullScreenActivity::class.java)
                    intent.putExtra("path",cardItems!![position].course.flashCardFileInfo.remoteURLPath)
                    intent.putExtra("filelink", cardItems!![position].course.flashCardFileInfo.remoteURL)
                    intent.putExtra("filesize", cardItems!![position].course.getmFileSize())
                    intent.putExtra("time", 0)
                    intent.putExtra("fileid", cardItems!![position].course.flashCardFileInfo.fileID)
                    // The seek bar is hidden while the card's file is not marked as read.
                    intent.putExtra("ishideseekbar", !cardItems!![position].course.flashCardFileInfo.isRead)
                    intent.putExtra("id", cardItems!![position].course.getmBroadcastID())
                    intent.putExtra("moduleId", cardItems!![position].course.getmModuleID())
                    intent.putExtra("category", category)
                    // The video viewer gets the whole flash card list, not only the tapped card.
                    intent.putParcelableArrayListExtra("course", flashCards)

                }
                else -> {}
            }
            // These shared extras are added after the type-specific ones, so they replace
            // "moduleId" for both types; the image viewer keeps its own position and category.
            if (intent != null) {
                if (type != 0) intent.putExtra("position", position)
                intent.putExtra("universal_object",universal)
                // For the video viewer this replaces the category taken from the field a few lines
                // earlier, so that viewer always receives "training".
                if (type != 0) intent.putExtra("category", "training")
                // This value comes from the course argument, not from cardItems at position, so
                // callers should pass the course at that same index.
                intent.putExtra("moduleId", course.getmModuleID())
                intent.putExtra("BroadcastID", course.getmBroadcastID())
                startActivity(intent)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG,e)
        }
    }

    /**
     * The window flag and light status bar appearance are applied before super.onCreate and before
     * the content view is inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Let the window extend beyond the screen decorations
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        // Ensure status bar icons and text are dark (for light background)
        val windowInsetsHelper = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsHelper.setAppearanceLightStatusBars(true) // This ensures dark icons for light backgrounds

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flashcard)
        setSecurity()
        bindViews()
        // This order is required: the pager needs flashCards from the extras, and the listener
        // needs the adapter built by setupPager.
        readIntentExtras()
        setupPager()
        setListeners()
    }
}
