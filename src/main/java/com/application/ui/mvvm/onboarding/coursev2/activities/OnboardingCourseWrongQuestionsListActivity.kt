/*
 * Shows a list of question strings handed over by the launching intent. onCreate lets the window
 * draw under the system bars with dark status bar icons, then binds the toolbar and list views,
 * reads the intent extras and only then builds the adapter, so the list is read before the adapter
 * receives it. Failures while reading extras or setting up the list are logged, not thrown, and
 * the back icon calls onBackPressed.
 */
package com.application.ui.mvvm.onboarding.coursev2.activities

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.application.utils.LinearLayoutManager
import `in`.dortevex.core.R
import unnamed.ActivityContext
import unnamed.FirestoreLogger
import androidx.core.view.WindowInsetsControllerCompat
import unnamed.WrongQuestionsAdapter

class OnboardingCourseWrongQuestionsListActivity : ActivityContext() {

    lateinit var adapter: WrongQuestionsAdapter
    lateinit var rv_list: RecyclerView
    private lateinit var toolbarTitle: AppCompatTextView
    private lateinit var toolbarBackIv: ImageView
    private var intent: Intent? = null

    /**
     * Starts empty so the adapter still gets a list when the extra cannot be read.
     */
    private var wrongQuestions: ArrayList<String> = arrayListOf()
    private var moduleId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightStatusBars(true)
        setContentView(R.layout.activity_onboarding_courses_wrong_question_list)
        rv_list = findViewById(R.id.course_wrong_question_rv)
        toolbarTitle = findViewById(R.id.tv_course_wrong_question_toolbar_title)
        toolbarBackIv = findViewById(R.id.iv_course_wrong_question_video_toolbar_back)
        // Must run before initViews, which hands wrongQuestions to the adapter.
        getIntentData()
        initViews()
        toolbarBackIv.setOnClickListener { onBackPressed() }
    }

    private fun initViews() {
        try {
            toolbarTitle.text = ""
            rv_list.layoutManager = LinearLayoutManager(this)
            adapter = WrongQuestionsAdapter(this)
            rv_list.adapter = adapter
            adapter.setItems(wrongQuestions)

        } catch (exception: Exception) {
            FirestoreLogger.logException("CourseWrongQuestionLisT", exception)
        }
    }

    private fun getIntentData() {
        try {
            intent = getIntent()
            moduleId = intent!!.getStringExtra("moduleId")
            // If the extra is absent, the !! throws, the catch logs it and wrongQuestions keeps
            // its empty list, so the screen shows no rows instead of crashing.
            wrongQuestions = intent!!.getStringArrayListExtra("WrongQuestionsList")!!
        } catch (exception: Exception) {
            FirestoreLogger.logException("CourseWrongQuestionLisT", exception)

        }
    }

    companion object
}
