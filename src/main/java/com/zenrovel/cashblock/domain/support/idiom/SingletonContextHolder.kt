package com.zenrovel.cashblock.domain.support.idiom

import android.content.Context

/**
 * Companion base for a class with one instance per process, made from the first Context given.
 */
open class SingletonContextHolder<out T>(creator: (Context) -> T) {
    private var creator: ((Context) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun instance(context: Context): T {
        instance?.let { return it }
        return synchronized(this) {
            instance ?: creator!!(context).also {
                instance = it
                creator = null
            }
        }
    }
}
