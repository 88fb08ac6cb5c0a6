/*
 * Extension helpers for Android screens. They build ViewModel factories from a lambda, hide the
 * soft keyboard, report whether the active network offers internet, and read a JSON status code
 * and message from a response body. They also wire an edit text to show or hide a suggestion list
 * on focus and to run a search after typing pauses. In the debounced search, a MutableStateFlow is
 * shared by the text watcher and the collector. Both coroutines run in the caller's scope, so
 * cancelling that scope stops the search.
 */
package unnamed

import androidx.fragment.app.Fragment
import org.json.JSONObject

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * requireActivity throws IllegalStateException if the fragment is not attached, so call this only
 * once the fragment is attached.
 */
fun Fragment.createFragmentViewModelFactory(creator: () -> ViewModel): ViewModelProvider.Factory =
    requireActivity().createViewModelFactory(creator)

/**
 * The requested class is never checked against what creator returns, and the cast to T is
 * unchecked. A creator must therefore build the exact type the caller asks for, or a
 * ClassCastException appears later where the model is used.
 */
fun FragmentActivity.createViewModelFactory(creator: () -> ViewModel) = object : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = if (modelClass.isAssignableFrom(modelClass))
        creator() as T
    else throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
}

fun Activity.hideKeyboard(){
    // With no focused view, a new View is passed so that hideSoftInput always receives a non-null
    // view.
    hideSoftInput(currentFocus ?: View(this))
}
fun Context.hideSoftInput(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.isNetworkConnected():Boolean{
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities =
        cm.getNetworkCapabilities(cm.activeNetwork)
    // getNetworkCapabilities returns null when there is no active network, and the comparison with
    // true turns that null into false.
    return (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) }



/**
 * string() consumes the body, so the caller cannot read it again. Malformed JSON is caught and
 * yields null. A missing key yields an empty string, so {"message":"x"} gives ("", "x").
 */
fun parseStatusAndMessage(body: ResponseBody?): Pair<String, String>?{
    if (body == null) return null
    return try {
        val json = JSONObject(body.string())
        val statusCode = json.optString("status_code", "")
        val message = json.optString("message", "")
        statusCode to message
    } catch (e: Exception) {
        null
    }
}

fun AppCompatEditText.setObserveFocus(
    integer: Int?,
    suggestionListView: View,
    searchView: View,
    recentSearchCallback: () -> Unit
) {
    // integer is captured when the listener is set, and later changes to its source are not seen.
    // A null value counts as 0, which keeps the list hidden.
    setOnFocusChangeListener { view, hasFocus ->
        val isRecentQueries = integer ?: 0
        // This throws ClassCastException if suggestionListView is not a ViewGroup.
        val layoutLp = suggestionListView as ViewGroup
        // The transition has to start before the visibility change, or the change is not animated.
        TransitionManager.beginDelayedTransition(layoutLp)
        val drawable = if (hasFocus && isRecentQueries > 0) {
            suggestionListView.visibility = View.VISIBLE
            recentSearchCallback()
            ContextCompat.getDrawable(
                this.context,
                R.drawable.rounded_grey_bordered_shape
            )
        } else {
            suggestionListView.visibility = View.GONE
            ContextCompat.getDrawable(
                this.context,
                R.drawable.rounded_grey_bordered_shape
            )
        }
        searchView.background = drawable

    }
}

fun AppCompatEditText.bindDebouncedSearch(
    searchRecentQuery: (String) -> Unit,
    coroutineScope: CoroutineScope
) {
    // A StateFlow skips values equal to the current one, so retyping identical text does not
    // repeat the search. Its initial empty string reaches searchRecentQuery once, 300 ms after
    // binding.
    val query = MutableStateFlow("")

    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            coroutineScope.launch {
                query.value = s.toString()
            }
        }
        override fun afterTextChanged(s: Editable?) {}
    })

    // debounce(300) waits for 300 ms without a new value. Typing "a", "ab" and "abc" 100 ms apart
    // therefore triggers a single call with "abc".
    coroutineScope.launch {
        query
            .debounce(300)
            .collect { searchRecentQuery(it) }
    }
}
