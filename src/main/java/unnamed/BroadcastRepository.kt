/*
 * Serves course broadcasts and course summaries as flows, reading from the API when the device has
 * an internet-capable network and from the local DAO otherwise. On the network path,
 * fetchBroadcasts removes cached rows that are both expired and absent from the response. It then
 * copies each row's local course status onto matching new rows and stores the merged list before
 * emitting it. fetchCourseSummary follows the same online/offline split, holding a mutex while it
 * deletes and then inserts summary rows. isDateBefore is the shared expiry test, and the remaining
 * methods forward straight to the DAO.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.application.ui.kotlin.activity.custom_course.data.model.Broadcast
import com.application.ui.kotlin.activity.custom_course.data.model.SummaryData
import com.application.ui.kotlin.retrofit.ApiInterface
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.withLock
import retrofit2.HttpException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The API supplies remote data, the DAO is the cache, and the connectivity manager decides which
 * of the two each fetch uses.
 */
class BroadcastRepository(
    private val broadcastService: ApiInterface,
    private val broadcastDao: CourseDao,
    private val connectivityManager: ConnectivityManager
) {
    private var pageIndex: Int = 0

    /**
     * This lock is shared by every summary fetch on this instance, so one fetch's delete and
     * insert cannot interleave with another's.
     */
    private val mutex = kotlinx.coroutines.sync.Mutex()

    /**
     * Emits Loading first. The network path then emits one Success or Error, while the offline
     * path keeps emitting for as long as the DAO flow runs.
     */
    suspend fun fetchBroadcasts(courseId: Int, moduleId: Int, page: Int, forceRefresh: Boolean = false): Flow<BroadcastResult> = flow {
        // The page is kept locally for each call, so concurrent fetches keep their own page.
        val pageIndex = page
        emit(BroadcastResult.Loading)

        // forceRefresh skips the connectivity check, so a forced refresh while offline ends in the
        // catch blocks with an Error instead of falling back to the cache.
        if (forceRefresh || hasInternetCapability()) {
            try {
                val response = broadcastService.getBroadcast(courseId, moduleId, pageIndex)

                // Any status other than 200 emits an Error and leaves the database untouched.
                if (response.statusCode == 200) {
                    val newBroadcasts = response.data
                    val dbBroadcasts = broadcastDao.getCourseList()

                    val validNewBroadcasts = newBroadcasts.filter { !isDateBefore(it.contentExpiry) }
                    // Ids are taken from the whole response, expired items included, so a cached
                    // row whose id is still returned is never deleted here.
                    val newBroadcastIds = newBroadcasts.map { it.broadcastID }
                    // Example: response ids [1,2], with cached rows 2 (expired), 3 (expired) and 4
                    // (not expired); only row 3 is deleted.
                    val broadcastsToDelete = dbBroadcasts.filter { it.broadcastID !in newBroadcastIds && isDateBefore(it.contentExpiry ?: "") }

                    broadcastsToDelete.forEach { broadcast ->
                        broadcastDao.deleteListByBroadcast(broadcast.broadcastID)
                    }

                    if (validNewBroadcasts.isNotEmpty()) {
                        // If cached id 5 has courseStatus 2, the new item 5 is stored with the
                        // requested page and courseStatus 2, and unmatched items get only the
                        // page.
                        val doUpdate = validNewBroadcasts.map { newBroadcast ->
                            dbBroadcasts.find { it.broadcastID == newBroadcast.broadcastID }?.let {
                                newBroadcast.copy(page = pageIndex, courseStatus = it.courseStatus)
                            } ?: newBroadcast.copy(page = pageIndex)
                        }
                        // The insert finishes before the emit, so collectors only see data that is
                        // already stored.
                        broadcastDao.insertListData(doUpdate)
                        emit(BroadcastResult.Success(doUpdate))
                    } else {
                        // An empty or fully expired response still runs the cleanup above but
                        // inserts nothing.
                        emit(BroadcastResult.Success(emptyList()))
                    }
                } else {
                    emit(BroadcastResult.Error(Exception("API call failed with status code ${response.statusCode}")))
                }
            } catch (e: HttpException) {
                emit(BroadcastResult.Error(Exception(e.code().toString())))
            } catch (e: Exception) {
                // Only the message is kept, and the original exception is not attached as a cause.
                emit(BroadcastResult.Error(Exception(e.message)))
            }
        } else {
            try {
                // The query uses the page and moduleId, and courseId plays no part offline.
                broadcastDao.observeCourseStatus(pageIndex, moduleId)
                    .collect { broadcasts ->
                        if (broadcasts.isNotEmpty()) {
                            // Unlike the network path, rows with a null expiry are dropped here,
                            // and a non-empty result where every row has expired yields Success
                            // with an empty list rather than Empty.
                            val filteredCourses = broadcasts
                                .filter { it.contentExpiry != null && !isDateBefore(it.contentExpiry) }
                            emit(BroadcastResult.Success(filteredCourses))
                        } else {
                            emit(BroadcastResult.Empty)
                        }
                    }
            } catch (e: Exception) {
                emit(BroadcastResult.DatabaseError(e))
            }
        }
    }


    /**
     * Emits no Loading state and has no force-refresh option, so connectivity alone picks the
     * source.
     */
    suspend fun fetchCourseSummary(courseId: Int, moduleId: Int) = flow {
        if (hasInternetCapability()) {
            try {
                val response = broadcastService.getCourseSummary(courseId, moduleId)
                if (response.statusCode == 200) {
                    val doCountResponse: SummaryData = response.data
                    mutex.withLock {
                        // The returned flag decides the outcome: on false the tagged copy is
                        // stored and emitted, and on true the untagged response is emitted and
                        // nothing is inserted.
                        val isEmpty = broadcastDao.deleteFeedback(moduleId)
                        if (!isEmpty) {
                            // The stored copy is keyed by moduleId, the same value passed to
                            // deleteFeedback and observeFeedback.
                            val summaryDataWithTagId = doCountResponse.copy(tagID = moduleId)
                            broadcastDao.insertSummary(summaryDataWithTagId)
                            emit(CourseSummaryResult.Success(summaryDataWithTagId))
                        } else {
                            emit(CourseSummaryResult.Success(doCountResponse))
                        }
                    }
                } else {
                    FirestoreLogger.logException(
                        "CourseListRepository",
                        Exception(" API call failed with status code ${response.statusCode}")
                    )
                    emit(
                        CourseSummaryResult.Error(
                            Exception("API call failed with status code ${response.statusCode}")
                        )
                    )
                }
            } catch (e: Exception) {
                FirestoreLogger.logException("CourseListRepository", e)
                emit(CourseSummaryResult.Error(e))
            }
        } else {
            try {
                broadcastDao.observeFeedback(moduleId).collect { summaryFromDB ->
                    FirestoreLogger.logDebug("CourseListRepository", " summaryFromDB $summaryFromDB")
                    if (summaryFromDB != null) {
                        emit(CourseSummaryResult.Success(summaryFromDB))

                    } else {
                        emit(CourseSummaryResult.Empty)
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                FirestoreLogger.logDebug("CourseListRepository", " Database error: $e")
                emit(CourseSummaryResult.DbError(e))
            }
        }
    }

    /**
     * This is not a suspend function, so the DAO call runs on the caller's thread.
     */
    fun getAllBroadcasts(): List<Broadcast> {
        return broadcastDao.getAllCourses()
    }

    /**
     * Returns true only when the text parses as "yyyy-MM-dd HH:mm:ss" in the device's time zone
     * and that moment is earlier than now. Null, blank or unparsable text returns false, so such
     * items count as not expired.
     */
    fun isDateBefore(dateString: String?): Boolean {
        if (dateString.isNullOrBlank()) return false

        return try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).apply {
                timeZone = TimeZone.getDefault()
            }
            // parse(String) reads from the start of the text and ignores anything after the
            // matched pattern.
            val inputDate = dateFormat.parse(dateString)
            val currentDate = Date()

            inputDate?.before(currentDate) ?: false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * This checks that the active network advertises internet capability, not that it has been
     * validated as reachable.
     */
    fun hasInternetCapability(): Boolean {
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }


    suspend fun updateBroadcast(
        broadcastId: Int,
        pageIndex: Int,
        isAssessment: Boolean,
        courseStatus: Int,
        courseCompletionDateTime: String,
        averageScore: Float
    ) {

        broadcastDao.updateCourseListAttemptResult(
            broadcastId,
            pageIndex,
            isAssessment,
            courseStatus,
            courseCompletionDateTime,
            averageScore
        )
    }

    /**
     * The call goes to updateCourseListStatus with the same id and page, so this method removes no
     * row itself.
     */
    suspend fun deleteBroadcast(broadcastId: Int, pageIndex: Int) {
        broadcastDao.updateCourseListStatus(broadcastId, pageIndex)
    }

    /**
     * Arguments are forwarded to updateCourseListRead in the order summary, broadcastId,
     * correctAnswers.
     */
    suspend fun saveSummary(summary: Int, broadcastId: Int, correctAnswers: Boolean) {
        broadcastDao.updateCourseListRead(summary, broadcastId, correctAnswers)
    }

    companion object
}
