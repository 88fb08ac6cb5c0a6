/*
 * Loads one course's detail from ApiInterface as a cold Flow of CourseDetailState: each collection
 * emits Loading, then one ApiError or Success. The connectivity check runs before the request, so
 * an offline device never reaches the API. Non-200 responses and thrown exceptions go to
 * FirestoreLogger.logException under TAG, while cancellation is rethrown so the collecting
 * coroutine stops normally.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.application.ui.kotlin.retrofit.ApiInterface
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

class CourseDetailRepository(
    private val broadcastService: ApiInterface, private val connectivityManager: ConnectivityManager
) {
    private val _state = MutableStateFlow<Boolean>(false)
    val state: StateFlow<Boolean> = _state

    // Function to check network connectivity
    private val isNetworkAvailable: Boolean
        get() {
            // A null active network means there is no default network at all, so this counts as
            // offline.
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
            // Only the INTERNET capability is checked, not VALIDATED, so a network that declares
            // internet access but cannot reach it still counts as available.
            return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

    /**
     * Nothing runs until the Flow is collected, and each collection repeats the connectivity check
     * and the request.
     */
    suspend fun fetchCourseDetail(
        moduleId: Int, entryId: Int
    ): Flow<CourseDetailState> = flow {

        emit(CourseDetailState.Loading)

        if (!isNetworkAvailable) {
            emit(CourseDetailState.ApiError(Exception("No Internet Connection")))
            return@flow
        }

        val outcome: CourseDetailState = try {
            val module = broadcastService.getCourseDetailData(moduleId.toString(), entryId.toString())
            // Only exactly 200 counts as success; a 201 or 204 falls into the error branch.
            if (module.code() == 200) {
                val course = module.body()
                if (course != null) {
                    // The questions and feedback come without their course: they take the one
                    // asked for, which their answers are sent with.
                    course.questions?.forEach { it.broadcastID = entryId; it.moduleID = moduleId }
                    course.feedback?.forEach { it.broadcastID = entryId; it.moduleID = moduleId }
                    CourseDetailState.Success(course)
                } else {
                    // A 200 with a null body becomes an ApiError without being logged.
                    CourseDetailState.ApiError(Exception("API call failed with status code ${module.code()}"))
                }
            } else {
                val exception = Exception(" API call failed with status code ${module.code()}")
                FirestoreLogger.logException(TAG, exception)
                CourseDetailState.ApiError(Exception("API call failed with status code ${module.code()}"))
            }

        } catch (e: CancellationException) {
            // CancellationException is an Exception, so without this catch the clause below would
            // turn cancellation into an ApiError emission.
            throw e
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
            CourseDetailState.ApiError(e)
        }
        emit(outcome)
    }

    companion object {
        var TAG: String = CourseDetailRepository::class.java.simpleName
    }
}
