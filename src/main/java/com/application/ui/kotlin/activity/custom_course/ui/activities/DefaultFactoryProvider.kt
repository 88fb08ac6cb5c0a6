package com.application.ui.kotlin.activity.custom_course.ui.activities

import androidx.lifecycle.ViewModelProvider
import unnamed.ViewModelOwner

class DefaultFactoryProvider(
    private val owner: ViewModelOwner,
) : () -> ViewModelProvider.Factory {
    /**
     * Reads the owner's factory on each call, not once at construction.
     */
    override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
}
