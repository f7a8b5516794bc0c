package executor

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

object ExecutorFactory {
    private fun threadFactory(name: String): ThreadFactory {
        val count = AtomicInteger()
        return ThreadFactory { r -> Thread(r, "$name-${count.incrementAndGet()}") }
    }

    fun newSingleThreadExecutor(name: String): ExecutorService =
        Executors.newSingleThreadExecutor(threadFactory(name))

    fun newCachedThreadPool(name: String): ExecutorService =
        Executors.newCachedThreadPool(threadFactory(name))

    fun newFixedThreadPool(threads: Int, name: String): ExecutorService =
        Executors.newFixedThreadPool(threads, threadFactory(name))
}
