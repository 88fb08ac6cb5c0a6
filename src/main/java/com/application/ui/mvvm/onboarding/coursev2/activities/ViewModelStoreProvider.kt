package com.application.ui.mvvm.onboarding.coursev2.activities

import unnamed.ViewModelOwner
import unnamed.u16

/**
 * The store is read from owner each time the lambda runs.
 */
fun ViewModelStoreProvider(owner: ViewModelOwner): () -> u16 = { owner.viewModelStore }
