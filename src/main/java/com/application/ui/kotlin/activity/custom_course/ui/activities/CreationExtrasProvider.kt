package com.application.ui.kotlin.activity.custom_course.ui.activities

import unnamed.KeyedContext
import unnamed.ViewModelOwner

class CreationExtrasProvider(
    private val producer: (() -> KeyedContext?)?,
    private val owner: ViewModelOwner,
) : () -> KeyedContext {
    /**
     * Falls back to the owner's default extras when producer is null or returns null.
     */
    override fun invoke(): KeyedContext {
        producer?.invoke()?.let { return it }
        return owner.defaultViewModelCreationExtras
    }
}
