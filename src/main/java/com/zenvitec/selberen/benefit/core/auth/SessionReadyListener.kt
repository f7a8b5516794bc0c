/*
 * Callback pair reporting whether a session became ready or failed.
 */
package com.zenvitec.selberen.benefit.core.auth

interface SessionReadyListener {
    fun onSuccess()
    fun onFailure(throwable: Throwable)
}
