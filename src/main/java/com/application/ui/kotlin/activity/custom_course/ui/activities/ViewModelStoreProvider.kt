package com.application.ui.kotlin.activity.custom_course.ui.activities

import unnamed.ViewModelOwner
import unnamed.u16

class ViewModelStoreProvider(
    private val owner: ViewModelOwner,
) : () -> u16 {
    /**
     * Looks up the owner's store on each call, not once at construction.
     */
    override fun invoke(): u16 = owner.viewModelStore
}
