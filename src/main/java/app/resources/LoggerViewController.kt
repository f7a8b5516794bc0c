/*
 * Keeps a logger overlay fragment in sync with an enabled flag for the activity this controller is
 * injected into. When it is built, it registers itself as a lifecycle observer and starts a
 * coroutine that collects the flag's flow while the activity is active, adding or removing the
 * fragment under one fixed tag. On each ON_START it also reads the current value by invoking the
 * use case, so the overlay matches the flag when the activity returns to the foreground.
 */
package app.resources

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.logger.usecase.IsLoggerEnabledUseCase
import app.sort.LoggerViewFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

@ActivityScoped
class LoggerViewController @Inject constructor(
    @ActivityContext context: Context,
    private val isLoggerEnabled: IsLoggerEnabledUseCase,
) : LifecycleEventObserver {
    /**
     * Unwraps the injected context to its host activity; the cast throws if that activity is not a
     * FragmentActivity.
     */
    private val activity = FragmentComponentManager.findActivity(context) as FragmentActivity

    init {
        activity.lifecycle.addObserver(this)
        activity.lifecycleScope.launch {
            isLoggerEnabled.flow()
                .flowWithLifecycle(activity.lifecycle)
                .collectLatest {
                    if (it) {
                        // Both branches check the same state before touching fragments, so no
                        // transaction starts once the lifecycle has dropped below CREATED.
                        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) showLogger()
                    } else {
                        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) hideLogger()
                    }
                }
        }
    }

    private fun showLogger() {
        val fragmentManager = activity.supportFragmentManager
        // The tag lookup stops a second overlay from being added when the flow and ON_START both
        // ask to show it; commitNow makes the add visible to the next lookup at once.
        if (fragmentManager.findFragmentByTag("event_logger") == null) {
            fragmentManager.beginTransaction()
                .add(
                    android.R.id.content,
                    LoggerViewFragment(),
                    "event_logger"
                )
                .commitNow()
        }
    }

    /**
     * Does nothing when no fragment has the tag.
     */
    private fun hideLogger() {
        val fragmentManager = activity.supportFragmentManager
        fragmentManager.findFragmentByTag("event_logger")?.let { fragment ->
            fragmentManager.beginTransaction().remove(fragment).commitNow()
        }
    }

    /**
     * Only ON_START acts; every other event is ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                if (isLoggerEnabled()) {
                    showLogger()
                } else {
                    hideLogger()
                }
            }

            else -> Unit
        }
    }

    companion object
}
