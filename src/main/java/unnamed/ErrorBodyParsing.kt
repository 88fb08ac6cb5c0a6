package unnamed

import okhttp3.ResponseBody

/** An error response's envelope as (status_code, message); see parseStatusAndMessage. */
fun ResponseBody.parseToPair(): Pair<String, String>? = parseStatusAndMessage(this)
