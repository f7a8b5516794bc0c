/*
 * Adapts a Kotlin lambda into a Runnable for executors and Handler posts.
 */
package com.kakao.ad.util

internal class InvokeRunnable(private val block: () -> Unit) : Runnable {
    override fun run() {
        block()
    }
}
