/*
 * Marks every new value as pending before dispatch, and observe wraps each observer so that the
 * pending flag decides delivery; call() emits a null value to signal an event that carries no
 * data.
 */
package com.lorsatra.wplay.helpers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class
OneShotLiveData<T> : MutableLiveData<T>() {
    val pending = AtomicBoolean(false)

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, ObserverWrapper(this, observer, 0))
    }

    fun call() {
        setValue(null)
    }
}
