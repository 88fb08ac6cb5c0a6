/*
 * Wraps a lambda as a LiveData Observer and exposes the lambda as its function delegate. Two
 * wrappers of the same lambda therefore compare equal and hash alike, and each change is passed
 * straight to the lambda.
 */
package com.application.ui.kotlin.fragment.homescreen

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T>,
    FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
            return function
        }
}
