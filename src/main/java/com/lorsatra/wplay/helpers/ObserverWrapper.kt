/*
 * Passes a value to the wrapped observer only when this wrapper flips the source's pending flag
 * from true to false, so one observer gets each value and the others drop it.
 */
package com.lorsatra.wplay.helpers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zenvitec.selberen.benefit.presentation.feed.SingleLiveEvent

class
ObserverWrapper<T>(private val source: MutableLiveData<*>, private val observer: Observer<in T>, private val kind: Int) : Observer<T> {
    override fun onChanged(t: T) {
        // Kind 0 casts source to OneShotLiveData and any other kind to SingleLiveEvent, so a
        // mismatched source throws ClassCastException.
        when(kind) {
            0 -> {
                if ((source as OneShotLiveData<*>).pending.compareAndSet(true, false)) {
                    this.observer.onChanged(t)
                }
            }
            else -> {
                if ((source as SingleLiveEvent<*>).pending.compareAndSet(true, false)) {
                    this.observer.onChanged(t)
                }
            }
        }
    }
}
