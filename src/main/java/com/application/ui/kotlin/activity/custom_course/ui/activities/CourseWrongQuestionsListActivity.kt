package com.application.ui.kotlin.activity.custom_course.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.application.utils.LinearLayoutManager
import unnamed.ActivityContext
import unnamed.AppUtils
import unnamed.FirestoreLogger
import androidx.core.view.WindowInsetsControllerCompat
import unnamed.WrongQuestionsAdapter

class CourseWrongQuestionsListActivity : ActivityContext() {

    lateinit var rv_list: RecyclerView
    lateinit var adapter: WrongQuestionsAdapter
    var launchIntent: Intent? = null
    var moduleId: String? = null
    var wrongQuestions = arrayListOf<String>()
    lateinit var toolbarTitle: AppCompatTextView
    lateinit var toolbarBackIv: ImageView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the window draw under the system bars; light status bars keep their icons readable
        // on a light background.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightStatusBars(true)
        setContentView(R.layout.activity_custom_exam_wrong_questions_list)
        rv_list = findViewById(R.id.recyclerView)
        toolbarTitle = findViewById(R.id.tvToolbarTitle)
        toolbarBackIv = findViewById(R.id.ivImgBackBtnleft)
        // Must run before setupList, which reads moduleId and wrongQuestions.
        getIntentData()
        setupList()
        toolbarBackIv.setOnClickListener { onBackPressed() }
    }

    private fun setupList() {
        // Any failure is only logged; the screen stays open with whatever was set.
        try {
            toolbarTitle.text = AppUtils.findModuleName(moduleId)

            rv_list.layoutManager = LinearLayoutManager(this)
            adapter = WrongQuestionsAdapter(this)
            rv_list.adapter = adapter
            adapter.setItems(wrongQuestions)

        } catch (ex: Exception) {
            FirestoreLogger.logException("CourseWrongQuestionLisT", ex)
        }
    }

    private fun getIntentData() {
        try {
            launchIntent = intent
            moduleId = launchIntent!!.getStringExtra("moduleId")
            // If the list extra is absent, the exception is logged and wrongQuestions stays an
            // empty list, so an empty list is shown.
            wrongQuestions = launchIntent!!.getStringArrayListExtra("WrongQuestionsList")!!
        } catch (ex: Exception) {
            FirestoreLogger.logException("CourseWrongQuestionLisT", ex)
        }
    }
}
