package unnamed

import android.app.Activity
import android.content.Context

/** The forms the search screens call: the same as Activity.hideKeyboard and Context.isNetworkConnected. */
fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

fun isNetworkConnected(context: Context): Boolean = context.isNetworkConnected()
