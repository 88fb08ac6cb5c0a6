package unnamed

/**
 * The notification calls of the feedback screens; NotificationApplication holds the notification
 * manager and does the work.
 */
class NotificationHelper private constructor() {

    /** Removes the shown notification of one item; the id is the item's numeric id as text. */
    fun cancelNotification(notificationId: String?) {
        NotificationApplication.getInstance().cancelNotification(notificationId)
    }

    /** Clears the default notification when a screen starts afresh. */
    fun reset() {
        NotificationApplication.getInstance().cancelDefaultNotification()
    }

    companion object {
        private val INSTANCE = NotificationHelper()

        @JvmStatic
        fun getInstance(): NotificationHelper = INSTANCE
    }
}
