package deferred

/**
 * A piece of work held back until [finish] is called; it runs once, a second finish does nothing.
 */
class DeferredTask(private val block: () -> Unit) {
    private var finished = false

    fun finish() {
        if (finished) return
        finished = true
        block()
    }

    companion object {
        @JvmStatic
        fun finish(task: DeferredTask) = task.finish()
    }
}
