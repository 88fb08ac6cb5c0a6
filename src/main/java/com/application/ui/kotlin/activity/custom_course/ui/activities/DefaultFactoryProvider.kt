/*
 * Supplies the activity's default view-model factory, read from the owner on each call rather than
 * stored.
 */
package com.application.ui.kotlin.activity.custom_course.ui.activities

import androidx.lifecycle.ViewModelProvider
import androidx.activity.ComponentActivity

class DefaultFactoryProvider(
    private val owner: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
}
