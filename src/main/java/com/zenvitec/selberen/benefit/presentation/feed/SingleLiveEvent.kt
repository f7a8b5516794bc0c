package com.zenvitec.selberen.benefit.presentation.feed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 *
 * SingleLiveEvent 는 한번만 Observe 될 수 있고
 * 한번 가공된 데이터는 loop 를 돌지 않는다.
 *
 * call() 메서드를 통해 값을 불러온다.
 *
 * LiveData 를 ViewModel 내에서 사용하고
 * 그 값을 UI 단에서 관찰할 때 사용한다.
 */
internal class SingleLiveEvent<T> : MutableLiveData<T> {
    /**
     * Marks a value that is set but not yet delivered, so each setValue reaches at most one
     * observer.
     */
    internal val pending = AtomicBoolean(false)

    constructor()

    constructor(value: T) : super(value)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Observe the internal MutableLiveData
        super.observe(owner, Observer { t: T ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(value: T?) {
        // Must be set before super.setValue, which may dispatch right away and needs the flag
        // already true.
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    fun call() {
        // Setting null still marks the event pending, so observers get a signal with a null
        // payload.
        value = null
    }
}
