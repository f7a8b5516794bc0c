/*
 * Adds a logger fragment over an activity's content or removes it, depending on a flag use case.
 * On every ON_START the controller reads the flag's current value and applies it. While the
 * activity is at least started, it also collects the flag's flow and applies each new value. All
 * changes go through the fragment manager under one tag, so repeated show or remove calls have no
 * further effect.
 */
package com.lorsatra.logger_view

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import app.sort.LoggerViewFragment as EventLoggerFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.logger.usecase.IsLoggerEnabledUseCase as LoggerEnabledFlag

@ActivityScoped
class LoggerViewController(
    @ActivityContext context: Context,
    private val isLoggerEnabled: LoggerEnabledFlag
) : LifecycleEventObserver {
    /**
     * Hilt may provide a wrapped context, so the underlying activity is looked up from it; the
     * cast throws if that activity is not a FragmentActivity.
     */
    private val activity = FragmentComponentManager.findActivity(context) as FragmentActivity

    init {
        activity.lifecycle.addObserver(this)
        // flowWithLifecycle collects only while the lifecycle is at least STARTED, and
        // collectLatest cancels handling of an older value when a newer one arrives.
        activity.lifecycleScope.launch {
            isLoggerEnabled.flow()
                .flowWithLifecycle(activity.lifecycle)
                .collectLatest {
                    if (it) {
                        showLoggerIfCreated()
                    } else {
                        removeLoggerIfCreated()
                    }
                }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> updateLoggerVisibility()
            else -> {}
        }
    }

    private fun showLoggerFragment() {
        with(activity.supportFragmentManager) {
            // A fragment already registered under the tag means the logger is showing, so it is
            // never added twice.
            findFragmentByTag(TAG_LOGGER)?.let { return }
            beginTransaction().apply {
                add(android.R.id.content, EventLoggerFragment(), TAG_LOGGER)
                // commitNow applies the change synchronously, so the next findFragmentByTag
                // already sees the fragment.
                commitNow()
            }
        }
    }

    private fun isActivityCreated() = activity.lifecycle.currentState.isAtLeast(
        Lifecycle.State.CREATED)
    private fun isLoggerEnabled() = isLoggerEnabled.invoke()

    internal fun removeLoggerIfCreated() {
        if (isActivityCreated()) {
            removeLoggerFragment()
        }
    }

    internal fun showLoggerIfCreated() {
        if (isActivityCreated()) {
            showLoggerFragment()
        }
    }

    private fun updateLoggerVisibility() {
        if (isLoggerEnabled()) {
            showLoggerFragment()
        } else {
            removeLoggerFragment()
        }
    }

    private fun removeLoggerFragment() {
        with(activity.supportFragmentManager) {
            findFragmentByTag(TAG_LOGGER)?.let {
                beginTransaction().apply {
                    remove(it)
                    commitNow()
                }
            }
        }
    }

    companion object {
        private const val TAG_LOGGER = "event_logger"
    }
}
