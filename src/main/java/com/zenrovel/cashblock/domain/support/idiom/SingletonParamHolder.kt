package com.zenrovel.cashblock.domain.support.idiom

/**
 * Companion base for a class with one instance per process, made from the first parameter given.
 */
open class SingletonParamHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun create(param: A): T {
        instance?.let { return it }
        return synchronized(this) {
            instance ?: creator!!(param).also {
                instance = it
                creator = null
            }
        }
    }
}
