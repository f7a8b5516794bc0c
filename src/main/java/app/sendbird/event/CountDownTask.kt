/*
 * A callable task that counts its latch down by one each time it runs.
 */
package app.sendbird.event

import java.util.concurrent.CountDownLatch

class CountDownTask(
    private val latch: CountDownLatch,
) : () -> Unit {
    override fun invoke() {
        latch.countDown()
    }
}
