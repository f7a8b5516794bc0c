/*
 * A Kotlin function that accepts any throwable and does nothing with it; noOpInstance is one
 * shared instance.
 */
package app.garravel

class NoOpErrorConsumer : Function1<Throwable, Unit> {
    fun ignoreError(throwable: Throwable) = Unit

    override fun invoke(throwable: Throwable): Unit {
        ignoreError(throwable)
        return Unit
    }

    companion object {
        @kotlin.jvm.JvmField
        val noOpInstance: NoOpErrorConsumer = NoOpErrorConsumer()
    }
}
