package unnamed

/**
 * The screens' names for BroadcastReporter's action reports: a user's action on a post (read,
 * view, like, attempt, ...) reported or undone, and a file's view reported alone or with its post.
 */
object ActionLogger {

    /** Set once a finished course was reported; an item tap clears it. */
    var reportPending: Boolean
        get() = BroadcastReporter.reportPending
        set(value) {
            BroadcastReporter.reportPending = value
        }

    @JvmStatic
    fun logAction(broadcastId: String?, moduleId: String?, category: String?, action: String?, actionValue: String?) =
        updateBroadcastReport(broadcastId, moduleId, category, action, actionValue)

    @JvmStatic
    fun updateBroadcastReport(broadcastId: String?, moduleId: String?, category: String?, action: String?, actionValue: String?) =
        BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, action, actionValue)

    @JvmStatic
    fun undoAction(broadcastId: String?, moduleId: String?, category: String?, action: String?, actionValue: String?) =
        BroadcastReporter.sendBroadcastStatistic(broadcastId, moduleId, category, action, actionValue)

    @JvmStatic
    fun sendFileStatistics(fileId: String?, action: String?, actionValue: String?) =
        BroadcastReporter.sendFileStatistics(fileId, action, actionValue)

    @JvmStatic
    fun sendStatistics(fileId: String?, action: String?, actionValue: String?, broadcastId: String?, moduleId: String?) =
        BroadcastReporter.sendStatistics(fileId, action, actionValue, broadcastId, moduleId)

    /** A post's action reported with its title (read is also counted for analytics). */
    @JvmStatic
    fun track(title: String?, broadcastId: String?, moduleId: String?, moduleName: String?, action: String?, actionValue: String?) =
        BroadcastReporter.markBroadcastRead(title, broadcastId, moduleId, moduleName, action, actionValue)

    @JvmStatic
    fun logFileView(fileId: String?, action: String?, actionValue: String?, broadcastId: String?, moduleId: String?) =
        sendStatistics(fileId, action, actionValue, broadcastId, moduleId)
}
