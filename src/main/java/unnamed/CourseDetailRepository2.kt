/*
 * Fetches a course's detail from the API when a network with internet access is present, stores it
 * with its files, questions, feedback and attempts through the DAO, and reports progress as a flow
 * of CourseDetailState values. Without a network, or through streamCourseDetail, it reads the
 * stored relation for a broadcast ID and passes each emission to a collector that emits Success or
 * NoData. networkAvailable holds the last connectivity check, and the remaining suspend methods
 * forward single-field updates to the DAO.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.application.ui.kotlin.activity.custom_course.data.model.AllAttemptData
import com.application.ui.kotlin.activity.custom_course.data.model.CourseDetailData
import com.application.ui.kotlin.retrofit.ApiInterface
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CourseDetailRepository2(
    private val broadcastService: ApiInterface,
    internal val broadcastDao: CourseDao,
    private val connectivityManager: ConnectivityManager
) {

    // Network availability
    private val _networkAvailable = MutableStateFlow(isNetworkAvailable())
    /**
     * Read-only view of the connectivity flag; it is set at construction and re-checked only when
     * fetchCourseDetail starts, so it can lag behind the real network state.
     */
    val networkAvailable: StateFlow<Boolean> = _networkAvailable


    suspend fun deleteCourseDetail(id: Int) = broadcastDao.getAllAttemptsForModule(id)

    fun observeCourseDetail(id: Int): Flow<List<AllAttemptData>> {
        return broadcastDao.observeQuestions(id)
    }


    /**
     * True only when there is an active network, its capabilities can be read, and they include
     * internet access; a null from either lookup yields false.
     */
    private fun isNetworkAvailable(): Boolean {
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Emits Loading first, then ApiError, Success or the offline collector's states;
     * CancellationException is rethrown in both branches so a cancelled collector is not reported
     * as an error.
     */
    suspend fun fetchCourseDetail(courseId: Int, broadcastId: Int): Flow<CourseDetailState> = flow {
        emit(CourseDetailState.Loading)
        // Refreshing the shared flag here lets observers of networkAvailable see the check that
        // chose the branch below.
        _networkAvailable.value = isNetworkAvailable()
        if (_networkAvailable.value) {
            try {
                val response =
                    broadcastService.getCourseDetailData(courseId.toString(), broadcastId.toString())
                // Only status 200 counts as success; a 200 with a null body falls to the elvis
                // below and emits ApiError with that status code, without logging.
                if (response.code() == 200) {
                    response.body()?.let { courseDetailData ->
                        // Sort files and add up question lengths
                        courseDetailData.fileInfo =
                            courseDetailData.fileInfo?.sortedWith(FileInfoComparator())
                        
                        // The sum is added onto the points already in the response, so questions
                        // worth 2, 3 and 5 on a detail carrying 0 give 10.
                        courseDetailData.questions?.forEach { questionDetail ->
                            courseDetailData.points = courseDetailData.points + questionDetail.points
                        }

                        // Insert course detail
                        broadcastDao.insertCourseDetail(courseDetailData)

                        // Insert files
                        courseDetailData.fileInfo?.forEach { file ->
                            broadcastDao.insertFileInfo(file)
                        }

                        // Insert questions
                        courseDetailData.questions?.forEach { question ->
                            question.broadcastID = broadcastId
                            // With the broadcast ID set just above, each question is stamped with
                            // the request's IDs before insertion, which lets the collectors reload
                            // questions by that broadcast ID.
                            question.moduleID = courseId
                            broadcastDao.insertQuestion(question)
                        }

                        // Insert feedbacks
                        courseDetailData.feedback?.forEach { feedback ->
                            feedback.broadcastID = broadcastId
                            feedback.moduleID = courseId
                            broadcastDao.insertFeedback(feedback)
                        }

                        courseDetailData.allAttemptData?.let { attemptList ->
                            // Attempts are formatted and inserted only if the DAO returns 0
                            if (broadcastDao.getAllAttemptsForModule(broadcastId) == 0) {
                                // Attempts are numbered from 1 in list order, so the third attempt
                                // in the response gets attemptNumber 3.
                                var attemptCount = 1
                                attemptList.forEach { attemptData ->
                                    // Format i, A, and y properties
                                    val formattedI =
                                        if ((attemptData.correctQuestions ?: 0) < 10) "0${attemptData.correctQuestions ?: 0}" else "${attemptData.correctQuestions}"
                                    val formattedA =
                                        if ((attemptData.totalQuestions ?: 0) < 10) "0${attemptData.totalQuestions ?: 0}" else "${attemptData.totalQuestions}"
                                    val updatedA = "$formattedI/$formattedA"
                                    attemptData.correctAnswers = updatedA

                                    val formattedS = attemptData.scoredPoints
                                    val formattedY = attemptData.totalPoints
                                    // A null total is replaced by 1.0 before dividing; 2 scored of
                                    // 3 gives 66.66…, which toInt truncates to "66".
                                    val score = (formattedS?.toDouble() ?: 0.0) / (formattedY?.toDouble() ?: 1.0) * 100
                                    attemptData.pointsScoredInPercent = score.toInt().toString()

                                    // Format S and Y
                                    val formattedYD = "${formattedS ?: 0}/${formattedY ?: 0}"
                                    // scoredPoints is overwritten with the display form, such as
                                    // "7/10", only after the percentage was computed from its
                                    // original value; nulls show as 0.
                                    attemptData.scoredPoints = formattedYD

                                    // moduleId comes from the response's moduleID, not from the
                                    // courseId argument used for questions and feedback.
                                    attemptData.moduleId = courseDetailData.moduleID.toString()
                                    attemptData.attemptNumber = attemptCount
                                    attemptCount++ // Increment attemptCount for the next iteration
                                }
                                broadcastDao.insertAttempts(attemptList)
                            }
                        }



                        // Success carries the sorted and summed object as built here, emitted only
                        // after every insert has returned, not a fresh read from the DAO.
                        emit(CourseDetailState.Success(courseDetailData))
                    } ?: emit(CourseDetailState.ApiError(Exception("API call failed with status code ${response.code()}")))
                } else {
                    FirestoreLogger.logException("CourseDetailRepository", Exception(" API call failed with status code ${response.code()}"))
                    emit(CourseDetailState.ApiError(Exception("API call failed with status code ${response.code()}")))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other failure in the request, an insert or the formatting is logged and
                // reported as ApiError; inserts already made are not undone here.
                FirestoreLogger.logException("CourseDetailRepository",e)
                emit(CourseDetailState.ApiError(e))
            }
        } else {
            try {
                // The collector gets this flow's own FlowCollector and emits Success or NoData
                // into it for each relation the DAO produces.
                broadcastDao.observeFileInfos(broadcastId).collect(
                    SummaryFlowCollector(
                        this@CourseDetailRepository2,
                        broadcastId,
                        this
                    )
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                FirestoreLogger.logDebug("CourseDetailRepository", "Database error: $e")
                // Only failures from the offline read reach here, reported as DatabaseError rather
                // than ApiError.
                emit(CourseDetailState.DatabaseError(e))
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Reads only from the database whatever the connectivity, emitting Loading, then
     * DatabaseSummaryCollector's states, or DatabaseError if the read throws.
     */
    suspend fun streamCourseDetail(broadcastId: Int): Flow<CourseDetailState> = flow {
        emit(CourseDetailState.Loading)
        try {
            broadcastDao.observeFileInfos(broadcastId).collect(
                DatabaseSummaryCollector(this@CourseDetailRepository2, broadcastId, this@flow)
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FirestoreLogger.logDebug("CourseDetailRepository", "Database error: $e")
            emit(CourseDetailState.DatabaseError(e))
        }
    }.flowOn(Dispatchers.IO)

    // Save attempt data
    suspend fun saveAttemptData(attemptData: AllAttemptData) {
        // Stores one attempt as given; no numbering or formatting is applied, unlike the batch
        // insert in fetchCourseDetail.
        broadcastDao.insertAttempt(attemptData)
    }

    //----------------------------------------------------------------------------------------------------

    suspend fun updateCourseProgress(courseID: Int, currentCount: Int, packCompleted: Boolean, broadcastID: Int, totalCount: Int) {
        broadcastDao.updateDetailsReadPoints(courseID, currentCount, packCompleted, broadcastID, totalCount)
    }

    suspend fun updateAttemptScore(fileNumber: Int,broadcastID: Int, score: Int , totalScore: Int) {
        broadcastDao.updateDetailsAttemptPoints(fileNumber, broadcastID, score, totalScore)
    }

    suspend fun updateQuestionStatus(questionNumber: Int, broadcastID: Int, isMarked: Boolean) {
        broadcastDao.updateCertificateViewed(questionNumber, broadcastID ,isMarked)
    }

    suspend fun updateFeedbackStatus(broadcastID: Int, fileNumber: Int, attemptNumber: Int) {
        broadcastDao.updateStatus(broadcastID, fileNumber, attemptNumber)
    }

    suspend fun updateCourseSummary(broadcastID: Int, summaryNumber: Int, CourseProgressNumber: Int) {
        broadcastDao.updateFeedbackAttempt(broadcastID, summaryNumber, CourseProgressNumber)
    }

    suspend fun updateCourseCompletion(broadcastID: Int, isCompleted: Boolean) {
        broadcastDao.updateFileViewed(broadcastID, isCompleted)
    }

    suspend fun updateAttemptStatus(broadcastID: Int, attemptNumber: Int, isAttempted: Boolean) {
        broadcastDao.updateDetailsRead(broadcastID, attemptNumber, isAttempted)
    }

    suspend fun updateLastSync(id: Int) {
        // Records the current time in epoch milliseconds as the last update time for the given ID.
        broadcastDao.updateDetailsLastUpdated(id, System.currentTimeMillis())
    }

    suspend fun updateCourseStatus(broadcastID : Int, fileNumber: Int, attemptNumber: Int) {
        broadcastDao.updateQuestionAttempt(broadcastID, fileNumber, attemptNumber)
    }

    companion object

}
