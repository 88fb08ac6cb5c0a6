package com.application.ui.mvvm.onboarding.coursev2.activities

import androidx.lifecycle.ViewModelProvider
import unnamed.ViewModelOwner

/**
 * The factory is read from owner each time the lambda runs.
 */
fun DefaultFactoryProvider(owner: ViewModelOwner): () -> ViewModelProvider.Factory = { owner.defaultViewModelProviderFactory }
