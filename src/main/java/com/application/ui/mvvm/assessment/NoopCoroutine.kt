/*
 * Suspending invoke that does nothing and returns immediately when called.
 */
package com.application.ui.mvvm.assessment

internal class NoopCoroutine {
    suspend operator fun invoke() {
    }
}
