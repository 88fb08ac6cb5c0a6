package com.application.ui.mvvm.onboarding.coursev2.activities

import unnamed.KeyedContext
import unnamed.ViewModelOwner

/**
 * Owner's default extras are used only when no producer is given.
 */
fun CreationExtrasProvider(extrasProducer: (() -> KeyedContext)?, owner: ViewModelOwner): () -> KeyedContext = {
    extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
}
