/*
 * Turns each stored course relation into a CourseDetailState for the offline path of
 * fetchCourseDetail: a non-null course detail is copied with feedback, files and questions
 * reloaded by broadcast ID and emitted as Success, while a null relation or detail emits NoData.
 * Results go to the collector passed in, and each outcome is logged at debug level.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SummaryFlowCollector(
    private val repository: CourseDetailRepository2,
    private val broadcastId: Int,
    private val collector: FlowCollector<CourseDetailState>
) : FlowCollector<CourseDetailRelation?> {

    suspend fun collectSummary(
        summaryWithFiles: CourseDetailRelation?
    ) {
        summaryWithFiles?.courseDetail?.let { courseDetailData ->
            val feedbacks =
                repository.broadcastDao.getFeedbacks(broadcastId)
            val summaryFromDB = courseDetailData.copy(
                feedback = feedbacks,
                fileInfo = repository.broadcastDao.getFileInfos(broadcastId),
                questions = repository.broadcastDao.getQuestions(broadcastId)
            )
            collector.emit(CourseDetailState.Success(summaryFromDB))
            FirestoreLogger.logDebug("CourseDetailRepository", "summaryFromDB $summaryFromDB")
        } ?: run {
            collector.emit(CourseDetailState.NoData)
            FirestoreLogger.logDebug(
                "CourseDetailRepository",
                "No data found for broadcastID: $broadcastId"
            )
        }
    }

    override suspend fun emit(value: CourseDetailRelation?) {
        collectSummary(value)
    }
}
