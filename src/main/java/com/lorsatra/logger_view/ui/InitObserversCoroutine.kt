/*
 * Keeps the logger fragment's views in step with its view model while the fragment is at least
 * STARTED. Each time that state is reached, two collectors start: one resizes and moves the logger
 * window from view offsets, and one submits event logs to the adapter and then scrolls to the
 * newest entry. Both read fragment.binding with !!, so the binding must exist while the lifecycle
 * is STARTED.
 */
package com.lorsatra.logger_view.ui

import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lorsatra.logger_view.ui.LoggerViewData.EventData
import tracking.LoggerViewOffsets
import app.sort.LoggerViewFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class InitObserversCoroutine(private val fragment: LoggerViewFragment) {
    suspend fun run() {
        // repeatOnLifecycle suspends until the fragment is destroyed, cancels this block when the
        // state drops below STARTED, and runs it again on the next start.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ObserversLauncher(fragment).startIn(this)
        }
    }

    internal class ObserversLauncher(private val fragment: LoggerViewFragment) {
        /**
         * Both launches are children of the repeatOnLifecycle scope, so both are cancelled
         * together when the fragment stops.
         */
        fun startIn(scope: CoroutineScope) {
            // offset 변경 감지
            scope.launch { ViewOffsetsObserver(fragment).observe() }

            // event log 변경 감지
            scope.launch { EventLogsObserver(fragment).observe() }
        }

        internal class EventLogsObserver(private val fragment: LoggerViewFragment) {
            suspend fun observe() {
                fragment.loggerViewModel.eventLogs.collectLatest { logs ->
                    EventLogsScroller(fragment, logs).submit()
                }
            }

            internal class EventLogsScroller(
                private val fragment: LoggerViewFragment,
                private val logs: List<EventData>,
            ) {
                fun submit() {
                    // The callback runs after the adapter has applied the new list, so the scroll
                    // target already exists.
                    fragment.adapter.submitList(logs) {
                        scrollToLatest(fragment, logs)
                    }
                }

                companion object {
                    fun scrollToLatest(fragment: LoggerViewFragment, list: List<EventData>) {
                        // The newest entry is last: 10 logs scroll to position 9, and an empty
                        // list gives -1.
                        fragment.binding!!.loggerList.scrollToPosition(list.size.dec())
                    }
                }
            }
        }

        private class ViewOffsetsObserver(private val fragment: LoggerViewFragment) {
            suspend fun observe() {
                fragment.loggerViewModel.viewOffsets.collectLatest { viewOffset ->
                    WindowOffsetCollector(fragment, viewOffset).update()
                }
            }

            private class WindowOffsetCollector(
                private val fragment: LoggerViewFragment,
                private val viewOffset: LoggerViewOffsets
            ) {
                fun update() {
                    val loggerWindow = fragment.binding!!.loggerWindow
                    loggerWindow.updateLayoutParams<FrameLayout.LayoutParams> {
                        // The offset is added to the view's minimum size and truncated by toInt,
                        // so a minimumWidth of 300 and a width of 50.7 give 350.
                        this.width = loggerWindow.minimumWidth + viewOffset.width.toInt()
                        this.height = loggerWindow.minimumHeight + viewOffset.height.toInt()
                    }
                    // x and y are applied as translation, so they move the window without changing
                    // its layout position.
                    loggerWindow.translationX = viewOffset.x
                    loggerWindow.translationY = viewOffset.y
                }
            }
        }
    }
}
