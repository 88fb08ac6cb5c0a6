/*
 * Builds a lambda that yields view-model creation extras: the producer's result when a producer is
 * given, otherwise the activity's defaults, checked on every call.
 */
package com.application.ui.mvvm.onboarding.coursev2.activities

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.activity.ComponentActivity

fun CreationExtrasProvider(extrasProducer: (() -> CreationExtras)?, owner: ComponentActivity): () -> CreationExtras = {
    extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
}
