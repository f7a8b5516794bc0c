package app.task3

import okhttp3.internal.concurrent.TaskQueue

/** A named unit of runnable work. */
internal abstract class Task2(
    val name: String,
    val cancelable: Boolean = true,
) {
  /** The queue this task belongs to, or null if it has not been assigned one. */
  internal var queue: TaskQueue? = null

  /** Scheduled execution time in nanoseconds, or -1 if none has been set. */
  internal var nextExecuteNanoTime: Long = -1L

  /** Runs this task once. */
  abstract fun runOnce(): Long

  /**
   * Assigning the same queue again does nothing; assigning a different queue while one is already
   * set throws IllegalStateException.
   */
  internal fun initQueue(queue: TaskQueue) {
    if (this.queue === queue) return // No change.
    check(this.queue == null) { "task is in multiple queues" }
    this.queue = queue
  }

  override fun toString() = name
}
