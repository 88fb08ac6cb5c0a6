package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope

/**
 * [LifecycleCoroutineScope] of the lifecycle of this [ViewLifecycleOwner].
 */
public fun LifecycleOwner.asLifecycleScope(): LifecycleCoroutineScope =
  lifecycle.coroutineScope
