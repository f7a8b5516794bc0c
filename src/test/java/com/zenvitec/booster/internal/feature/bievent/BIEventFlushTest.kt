package com.zenvitec.booster.internal.feature.bievent

import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIModule
import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventDatabase
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Rewards (booster) BI events, as BoosterBIModule joins them: stored first, sent in batches of 30. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BIEventFlushTest {
    private class Server(private val fails: Boolean) : RemoteEventDataSource {
        val received = mutableListOf<Event>()
        val called = CountDownLatch(1)
        override fun insertEvent(event: Event): Single<RemoteEventResponse> = throw UnsupportedOperationException()
        override fun insertEvents(events: List<Event>): Single<List<Event>> {
            synchronized(received) { received += events }
            called.countDown()
            return if (fails) Single.error(java.io.IOException("offline")) else Single.just(events)
        }
    }

    private lateinit var local: LocalEventDataSource

    @Before
    fun setUp() {
        BIEventDatabase.instance = null
        val database = BoosterBIModule.providesBIEventDatabase(RuntimeEnvironment.getApplication())
        local = BoosterBIModule.providesLocalBIEventDataSource(database)
    }

    private fun sendBatch(server: Server) {
        val repository = BoosterBIModule.providesBIEventRepositoryImpl(server, local)
        repeat(30) { repository.sendEvent(Event("u1", "view", mapOf("n" to "$it"), id = "e-$it")) }
        assertTrue(server.called.await(10, TimeUnit.SECONDS))
    }

    private fun storedCountSettlesAt(expected: Int) {
        var count = -1
        repeat(50) {
            count = local.fetchEventCount().subscribeOn(Schedulers.io()).blockingGet()
            if (count == expected) return
            Thread.sleep(100)
        }
        assertEquals(expected, count)
    }

    @Test
    fun aFullBatchIsSentAndThenRemovedFromTheDevice() {
        val server = Server(fails = false)
        sendBatch(server)
        assertEquals((0 until 30).map { "e-$it" }.toSet(), synchronized(server.received) { server.received.map { it.id }.toSet() })
        storedCountSettlesAt(0)
    }

    @Test
    fun aBatchTheServerRefusesStaysStoredForTheNextFlush() {
        sendBatch(Server(fails = true))
        Thread.sleep(300)
        storedCountSettlesAt(30)
    }

    @Test
    fun aBatchTheServerRefusesDoesNotStopTheNextBatchFromBeingSent() {
        val calls = java.util.concurrent.atomic.AtomicInteger()
        val firstCall = CountDownLatch(1)
        val secondCall = CountDownLatch(1)
        val server = object : RemoteEventDataSource {
            override fun insertEvent(event: Event): Single<RemoteEventResponse> = throw UnsupportedOperationException()
            override fun insertEvents(events: List<Event>): Single<List<Event>> =
                if (calls.incrementAndGet() == 1) Single.error<List<Event>>(java.io.IOException("offline")).also { firstCall.countDown() }
                else Single.just(events).also { secondCall.countDown() }
        }
        val repository = BoosterBIModule.providesBIEventRepositoryImpl(server, local)
        repeat(30) { repository.sendEvent(Event("u1", "view", mapOf("n" to "$it"), id = "e-$it")) }
        assertTrue(firstCall.await(10, TimeUnit.SECONDS))
        Thread.sleep(300)
        repeat(30) { repository.sendEvent(Event("u1", "view", mapOf("n" to "$it"), id = "f-$it")) }
        assertTrue(secondCall.await(10, TimeUnit.SECONDS))
        storedCountSettlesAt(0)
    }
}
