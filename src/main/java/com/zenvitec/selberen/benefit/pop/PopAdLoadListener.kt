/*
 * Callback with one method, onComplete, for signalling that a pop ad load has finished.
 */
package com.zenvitec.selberen.benefit.pop

interface PopAdLoadListener {
    fun onComplete()
}
