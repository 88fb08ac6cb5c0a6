package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope

/**
 * [LifecycleCoroutineScope] of the lifecycle of this [ViewLifecycleOwner].
 */
public fun ViewLifecycleOwner.asLifecycleScope(): LifecycleCoroutineScope =
  lifecycle.coroutineScope
