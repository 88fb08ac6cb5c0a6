package unnamed

/**
 * State of a search load as the search screens observe it: loading, a success carrying the data,
 * or an error carrying the message (and the server's status code when there is one).
 */
abstract class Resource<out T>(val data: T? = null, message: String? = null) {

    /** The error text; empty when none was given. */
    val message: String = message ?: ""

    class SuccessResponse<out T>(data: T?) : Resource<T>(data) {
        /** The same success with other data, e.g. the pages shown so far plus the new one. */
        fun withData(data: @UnsafeVariance T?): SuccessResponse<T> = SuccessResponse(data)
    }

    open class LoadingState : Resource<Nothing>()

    class Loading : LoadingState()

    class Error(message: String?, val errorCode: String? = null) : Resource<Nothing>(null, message)
}

/** What the search dashboard shows: the result categories of a query. */
typealias LeaderResult = Resource<List<SearchDataParse>?>

/** The rows of one search result page. */
typealias BaseRowModel = List<BaseSearchModule>
