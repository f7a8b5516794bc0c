/*
 * Wraps a LiveData in a MediatorLiveData that passes on a value only when it differs from the last
 * value passed on, so observers skip repeated equal values.
 */
package com.zenvitec.booster.internal.library.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

internal fun <T> LiveData<T>.distinctUntilChanged(): LiveData<T> {
    val result = MediatorLiveData<T>()
    val observer = object : Observer<T> {
        // Whether any value has been received yet
        private var hasValue = false

        private var lastValue: T? = null

        override fun onChanged(newValue: T) {
            val hadValue = hasValue
            if (hadValue.not()) hasValue = true
            // Checking hadValue lets a first null through even though lastValue already starts as
            // null.
            if (hadValue.not() || newValue != lastValue) {
                lastValue = newValue
                result.postValue(newValue)
            }
        }
    }

    result.addSource(this, observer)
    return result
}
