/*
 * Bundles unrelated background jobs into one Callable: call() casts the stored target to the type
 * its case index expects and runs that job. A mismatched target throws ClassCastException, and any
 * index outside 0..16 falls to the alarm-id case; results are Unit, null or true for side-effect
 * jobs, and the job's own value otherwise.
 */
package app.ad

import config.Registry
import storage.Reader
import android.content.Context
import app.callback.InitSucceedForwarder
import app.callback2.InitCallback
import app.chat.storage.LocalCachePrefs
import app.connection.ConnectionStateManager
import app.json.DeferredResultInvoker
import app.json.ResultTask
import app.json.ThreadUtils
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventResponse
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventResponseMapper
import com.zenvitec.selberen.benefit.core.ad.domain.usecase.FetchAdUseCase
import com.zenvitec.lib.errortracker.android.core.DefaultAndroidEventProcessor
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieResult as LottieResult
import com.google.firebase.installations.FirebaseInstallations
import com.sendbird.android.exception.SendbirdException
import metadata.UserDataStore
import io.sentry.HostnameCache
import java.io.File
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref
import ids.AlarmIdHolder
import ids.AlarmIds

/**
 * Runs one of several background tasks on [target], chosen by [caseIndex].
 */
class CallableDispatcher(
  private val target: Any,
  private val caseIndex: Int
) : Callable<Any?> {
  override fun call(): Any? {
    return when(caseIndex){
      0 -> {
        (target as FetchAdUseCase).creativeSupplementService.init()
        Unit
      }
      1 -> {
        (target as ConnectionStateManager).sessionHandlerRef.get().onSessionTokenRevoked((target as ConnectionStateManager))
        Unit
      }
      2 -> {
        ThreadUtils.runOnThreadOption(target as InitCallback, InitSucceedForwarder(target as InitCallback))
        Unit
      }
      3 -> (target as Registry).get("firebase")
      4 -> (target as Reader).read()
      // length() is a Long; toInt() keeps its low 32 bits, so files of 2^31 bytes or more wrap.
      5 -> (target as File).length().toInt()
      6 -> {
        val result = target as ResultTask
        // Ref holders carry the outcome into DeferredResultInvoker: on success only value is set,
        // on failure only error.
        val value = Ref.ObjectRef<Any?>()
        val error = Ref.ObjectRef<SendbirdException>()
        try {
          value.element = result.call()
        } catch (ex: SendbirdException) {
          error.element = ex
        } catch (ex: Exception) {
          // Non-Sendbird exceptions are wrapped with the fixed code 800220, so the invoker only
          // ever sees SendbirdException.
          error.element = SendbirdException(ex, 800220)
        }
        ThreadUtils.runOnThreadOption(result, DeferredResultInvoker(result, value, error))
        value.element
      }
      7 -> {
        // Opens the private preferences through the application context and stores them in
        // LocalCachePrefs; the true result only marks completion.
        LocalCachePrefs.preferences = (target as Context).getApplicationContext()
          .getSharedPreferences("com.sendbird.sdk.messaging.local_cache_preference", Context.MODE_PRIVATE)
        true
      }
      8 -> com.airbnb.lottie.LottieResult((target as com.airbnb.lottie.LottieComposition))
      9 -> DefaultAndroidEventProcessor.loadContextData(target as DefaultAndroidEventProcessor)
      10 -> LottieResult((target as LottieComposition))
      11 -> {
        val o = target as UserDataStore
        // The user id may be null and is still written when it was marked as changed.
        var needsWrite = false
        // Reading the mark and clearing it under one lock lets only one run claim a change.
        val locked = kotlin.synchronized(o.userIdRef) {
          if (!o.userIdRef.isMarked) {
            null
          } else {
            val newUserData = o.getUserId()
            o.userIdRef.set(newUserData, false)
            needsWrite = true
            newUserData
          }
        }
        // The write runs outside the lock; a change marked meanwhile stays marked for a later run.
        if (needsWrite) {
          o.fileStore.writeUserData(o.sessionId, locked)
        }
        null
      }
      12 -> writePendingKeys(target as UserDataStore.Pending)
      13 -> {
        // c becomes current time plus a, e.g. 1000 + 5000 = 6000; d is reset in finally even if
        // the lookup through e throws.
        val cache = (target as HostnameCache)
        try {
          val hostName = cache.e.call().getCanonicalHostName()
          cache.b = hostName
          cache.c = System.currentTimeMillis() + cache.a
        } finally {
          cache.d.set(false)
        }
        null
      }
      14 -> RemoteEventResponseMapper.extractEvent(target as RemoteEventResponse)
      15 -> RemoteEventResponse.Success((target as Event))
      16 -> {
        val installations = target as FirebaseInstallations
        installations.j(null)
        val entry = installations.d()
        // A registered entry is deleted remotely with the app's API key, project id and refresh
        // token first; either way the entry is then replaced by a copy without a generated id.
        if (entry.isRegistered) {
          val app = installations.a
          installations.b_5.deleteFirebaseInstallation(
            app.options.apiKey,
            entry.firebaseInstallationId,
            app.options.projectId,
            entry.refreshToken
          )
        }
        installations.e(entry.withNoGeneratedFid())
        null
      }
      else -> AlarmIds.nextId((target as AlarmIdHolder).database, "next_alarm_manager_id")
    }
  }

  /** Writes the pending keys of [pending] once, if they were marked as changed. */
  private fun writePendingKeys(pending: UserDataStore.Pending): Any? {
    pending.queuedTask.set(null)
    // Locks on pending to read and clear the mark together; unmarked keys give null and nothing is
    // written.
    val keys = kotlin.synchronized(pending) {
      if (pending.keysRef.isMarked) {
        val markedKeys = pending.keysRef.reference.keys
        pending.keysRef.set(pending.keysRef.reference, false)
        markedKeys
      } else {
        null
      }
    }
    if (keys != null) {
      val store = pending.userDataStore
      store.fileStore.writeKeyData(store.sessionId, keys, pending.isInternal)
    }
    return null
  }
}
