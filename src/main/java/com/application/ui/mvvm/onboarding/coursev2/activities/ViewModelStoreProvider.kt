/*
 * Wraps the activity's view-model store in a lambda that reads it anew on each call.
 */
package com.application.ui.mvvm.onboarding.coursev2.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

fun ViewModelStoreProvider(owner: ComponentActivity): () -> ViewModelStore = { owner.viewModelStore }
