/*
 * Supplies view-model creation extras, using the producer's result when the producer exists and
 * returns non-null, and otherwise the activity's default extras.
 */
package com.application.ui.kotlin.activity.custom_course.ui.activities

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.activity.ComponentActivity

class CreationExtrasProvider(
    private val producer: (() -> CreationExtras?)?,
    private val owner: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        producer?.invoke()?.let { return it }
        return owner.defaultViewModelCreationExtras
    }
}
