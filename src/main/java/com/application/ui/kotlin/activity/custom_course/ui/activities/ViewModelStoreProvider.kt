/*
 * Supplies the activity's view-model store, read from the owner on each call.
 */
package com.application.ui.kotlin.activity.custom_course.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val owner: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
