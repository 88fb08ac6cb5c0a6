package unnamed

/** Logs a caught error, as Logger does, under the name the feedback pages use. */
object FSUtils {
    @JvmStatic
    fun logException(tag: String, error: Throwable) {
        Logger.logException(tag, error)
    }
}
