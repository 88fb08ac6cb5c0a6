/*
 * Returns a lambda that reads the activity's default view-model factory each time it runs.
 */
package com.application.ui.mvvm.onboarding.coursev2.activities

import androidx.lifecycle.ViewModelProvider
import androidx.activity.ComponentActivity

fun DefaultFactoryProvider(owner: ComponentActivity): () -> ViewModelProvider.Factory = { owner.defaultViewModelProviderFactory }
