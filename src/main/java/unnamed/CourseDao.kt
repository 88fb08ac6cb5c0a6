/*
 * Declares the course store's operations over broadcasts, summaries, course details, files,
 * questions, feedback and attempts. Writes and one-shot reads are suspend functions, so callers
 * run them from a coroutine. The observe* calls return a Flow for the caller to collect.
 * getAllCourses, getFeedbacks and getQuestions neither suspend nor return a Flow, so they run on
 * whichever thread calls them.
 */
package unnamed

import com.application.ui.kotlin.activity.custom_course.data.model.AllAttemptData
import com.application.ui.kotlin.activity.custom_course.data.model.Broadcast
import com.application.ui.kotlin.activity.custom_course.data.model.CourseDetailData
import com.application.ui.kotlin.activity.custom_course.data.model.Feedback
import com.application.ui.kotlin.activity.custom_course.data.model.FileInfo
import com.application.ui.kotlin.activity.custom_course.data.model.Question
import com.application.ui.kotlin.activity.custom_course.data.model.SummaryData
import kotlinx.coroutines.flow.Flow

/**
 * The course DAO as Room's generated CourseDaoImpl implements it: suspend functions for the writes
 * and one-shot reads, Flow for the observed queries. Kotlin copy of CourseDao.java, whose
 * Continuation-taking methods Kotlin callers cannot call as suspend functions.
 */
interface CourseDao {
    suspend fun insertListData(data: List<Broadcast>)
    suspend fun insertSummary(data: SummaryData)
    suspend fun insertCourseDetail(data: CourseDetailData)
    suspend fun insertFileInfo(data: FileInfo)
    /**
     * Unlike the other inserts, insertQuestion and insertFeedback hand back a Long from the
     * insert.
     */
    suspend fun insertQuestion(data: Question): Long
    suspend fun insertFeedback(data: Feedback): Long
    suspend fun insertAttempt(data: AllAttemptData)
    suspend fun insertAttempts(data: List<AllAttemptData>)
    suspend fun deleteListByBroadcast(id: Int)
    suspend fun updateCourseListRead(moduleId: Int, broadcastId: Int, isRead: Boolean)
    suspend fun updateCourseListAttemptResult(moduleId: Int, broadcastId: Int, isRead: Boolean, attemptCount: Int, result: String?, scorePercentage: Float)
    suspend fun updateCourseListStatus(courseId: Int, status: Int)
    suspend fun updateDetailsLastUpdated(broadcastId: Int, timestamp: Long)
    suspend fun updateDetailsRead(moduleId: Int, broadcastId: Int, isRead: Boolean)
    suspend fun updateDetailsReadPoints(moduleId: Int, broadcastId: Int, isRead: Boolean, attemptCount: Int, pointsScored: Int)
    /**
     * updateDetailsRead and updateDetailsReadPoints take the module id first, but this method and
     * updateCertificateViewed take the broadcast id first; all of these ids are Int, so swapped
     * arguments still compile.
     */
    suspend fun updateDetailsAttemptPoints(broadcastId: Int, moduleId: Int, attemptCount: Int, pointsScored: Int)
    suspend fun updateCertificateViewed(broadcastId: Int, moduleId: Int, viewed: Boolean)
    suspend fun updateFileViewed(fileId: Int, status: Boolean)
    /**
     * Keyed by broadcast id alone, and the result is nullable, so callers must handle null before
     * using the count.
     */
    suspend fun getAllAttemptsForModule(broadcastId: Int): Int?
    suspend fun updateQuestionAttempt(moduleId: Int, broadcastId: Int, attemptCount: Int)
    suspend fun updateFeedbackAttempt(moduleId: Int, broadcastId: Int, attemptCount: Int)
    suspend fun updateStatus(moduleId: Int, broadcastId: Int, count: Int)
    fun observeCourseStatus(page: Int, tagId: Int?): Flow<List<Broadcast>>
    suspend fun getFileInfos(broadcastId: Int): List<FileInfo>
    suspend fun getCourseList(): List<Broadcast>
    fun getAllCourses(): List<Broadcast>
    /**
     * observeFeedback and observeFileInfos may emit null values, so collectors must check each
     * emission.
     */
    fun observeFeedback(tagId: Int): Flow<SummaryData?>
    fun observeFileInfos(broadcastId: Int): Flow<CourseDetailRelation?>
    fun observeQuestions(broadcastID: Int): Flow<List<AllAttemptData>>
    fun getFeedbacks(broadcastId: Int): List<Feedback>
    fun getQuestions(broadcastId: Int): List<Question>
    suspend fun deleteFeedback(tagId: Int): Boolean
}
