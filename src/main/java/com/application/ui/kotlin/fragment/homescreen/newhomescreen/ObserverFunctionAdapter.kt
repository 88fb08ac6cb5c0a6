/*
 * Wraps a lambda as a LiveData Observer that hands each emitted value to it. Because equals and
 * hashCode compare only the wrapped function, two adapters around the same lambda count as equal
 * observers.
 */
package com.application.ui.kotlin.fragment.homescreen.newhomescreen

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

import androidx.lifecycle.Observer

/**
 * Adapts a Kotlin function to a [LifecycleCallback].
 */
internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit): Observer<Any?>,
    FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

}
