/*
 * Adapts the stored course relation flow into CourseDetailState values: each relation passed to
 * emit becomes Success, built from freshly read feedback, files and questions, or NoData when the
 * relation or its course detail is null. Results go to the wrapped collector, so they appear in
 * whichever flow created this object.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DatabaseSummaryCollector(
    private val repository: CourseDetailRepository2,
    private val broadcastId: Int,
    private val collector: FlowCollector<CourseDetailState>
) : FlowCollector<CourseDetailRelation?> {

    suspend fun collectSummary(summaryWithFiles: CourseDetailRelation?) {
        summaryWithFiles?.courseDetail?.let { courseDetailData ->
            val feedbacks = repository.broadcastDao.getFeedbacks(broadcastId)
            // Files, questions and feedback lists are re-read by broadcastId and replace those in
            // the relation.
            val summaryFromDB = courseDetailData.copy(
                feedback = feedbacks,
                fileInfo = repository.broadcastDao.getFileInfos(broadcastId),
                questions = repository.broadcastDao.getQuestions(broadcastId)
            )
            collector.emit(CourseDetailState.Success(summaryFromDB))
            FirestoreLogger.logDebug("CourseDetailRepository", "summaryFromDB $summaryFromDB")
        } ?: run {
            collector.emit(CourseDetailState.NoData)
            FirestoreLogger.logDebug("CourseDetailRepository", "No data found for broadcastID: $broadcastId")
        }
    }

    /**
     * Each upstream value is handled in full before the next is taken.
     */
    override suspend fun emit(value: CourseDetailRelation?) {
        collectSummary(value)
    }
}
