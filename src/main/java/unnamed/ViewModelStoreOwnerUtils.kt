package unnamed

import android.view.View
import androidx.lifecycle.viewmodel.R

/**
 * Stores [viewModelStoreOwner] as a tag on this view.
 */
@JvmName("set")
fun View.setViewModelStoreOwner(viewModelStoreOwner: v16?) {
    // JvmName exposes this to Java as set; passing null stores null under this key.
    setTag(R.id.view_tree_view_model_store_owner, viewModelStoreOwner)
}
