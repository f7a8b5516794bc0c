/*
 * Error handler that silently discards every throwable it receives.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation

internal object ErrorIgnoringAction : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        // ignore error
    }
}
