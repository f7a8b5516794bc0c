/*
 * Shows a filterable log list in a window that the user can move and resize by dragging handles on
 * its four edges and four corners. Each handle gets a TouchDragListener, which turns raw touch
 * events into press on and off signals plus per-move offset steps. Both kinds of signal go to
 * DragOffsetListener instances, which forward steps to the view model and set the pressed state on
 * the window. The binding exists only from onCreateView to onDestroyView. Observers of the view
 * model are started in a coroutine tied to the view's lifecycle.
 */
package app.sort

import android.annotation.SuppressLint
import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lorsatra.logger_view.ui.InitObserversCoroutine
import com.lorsatra.logger_view.ui.LoggerAdapter
import com.lorsatra.logger_view.ui.LoggerViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.logger.LoggerFragmentBinding
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment, and that is what lets the viewModels delegate below build the view
 * model.
 */
@AndroidEntryPoint
class LoggerViewFragment: BaseLoggerViewFragment() {

    /**
     * Null outside the view's lifecycle, so each use after onDestroyView would fail its !! check.
     */
    var binding: LoggerFragmentBinding? = null

    /**
     * Only assigned in onViewCreated; reading it earlier throws.
     */
    internal lateinit var adapter: LoggerAdapter

    internal val loggerViewModel: LoggerViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves attaching the root to the fragment framework.
        binding = LoggerFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = LoggerAdapter()
        binding!!.loggerList.adapter = adapter

        // The saved query is filled in before the listener is added, so restoring it does not
        // count as a user edit.
        binding!!.filterInput.setText(loggerViewModel.filterQuery.value)
        binding!!.filterInput.addTextChangedListener(BrowseRowSection(this))


        // Mode 8 falls to the else branch of DragOffsetListener, so this one listener is shared by
        // every handle to toggle the window's pressed state.
        val touchListener : (Boolean) -> Unit = DragOffsetListener(this, 8)
        binding!!.run {
            // Handle modes: top 0, left 1, right 2, bottom 3, top left 4, top right 5, bottom left
            // 6, bottom right 7.
            top.setOnTouchListener(
                TouchDragListener(
                    touchListener,
                    DragOffsetListener(this@LoggerViewFragment, 0)
                )
            )
            left.setOnTouchListener(
                TouchDragListener(
                    touchListener,
                    DragOffsetListener(this@LoggerViewFragment, 1)
                )
            )
            right.setOnTouchListener(
                TouchDragListener(
                    touchListener,
                    DragOffsetListener(this@LoggerViewFragment, 2)
                )
            )
            bottom.setOnTouchListener(
                TouchDragListener(
                    touchListener,
                    DragOffsetListener(this@LoggerViewFragment, 3)
                )
            )

            topLeft.setOnTouchListener(
                TouchDragListener(
                    touchListener,
                    DragOffsetListener(this@LoggerViewFragment, 4)
                )
            )
            topRight.setOnTouchListener(
                TouchDragListener(
                    touchListener,
                    DragOffsetListener(this@LoggerViewFragment, 5)
                )
            )
            bottomLeft.setOnTouchListener(
                TouchDragListener(
                    touchListener,
                    DragOffsetListener(this@LoggerViewFragment, 6)
                )
            )
            bottomRight.setOnTouchListener(
                TouchDragListener(
                    touchListener,
                    DragOffsetListener(this@LoggerViewFragment, 7)
                )
            )
        }

        // Launched in the view lifecycle's scope, so the work is cancelled when the view is
        // destroyed rather than outliving the binding.
        viewLifecycleOwner.lifecycleScope.launch {
            InitObserversCoroutine(this@LoggerViewFragment).run()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The list drops its adapter before the binding is released, so the recycled view does not
        // keep the adapter alive.
        binding?.loggerList?.adapter = null
        binding = null
    }

    /**
     * Reports press and release, and turns each move into the distance from the previous event.
     */
    class TouchDragListener(
        private val onTouchDownListener: (Boolean) -> Unit,
        private val offsetListener: (PointF) -> Unit
    ) : View.OnTouchListener {
        /**
         * Null means no drag is running; MOVE events are then accepted but ignored.
         */
        private var lastPoint: PointF? = null

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            // A null event falls to the else branch and returns false.
            return when (event?.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    onTouchDownListener(true)
                    // Raw coordinates are screen-based, so they do not shift when the handle
                    // itself moves as the window changes.
                    lastPoint = PointF(event.rawX, event.rawY)
                    // Returning true on ACTION_DOWN is what makes Android deliver the later MOVE
                    // and UP events to this listener.
                    true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    onTouchDownListener(false)
                    lastPoint = null
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    lastPoint?.let { last ->
                        val current = PointF(event.rawX, event.rawY)
                        // From (100, 200) to (112, 195) the step is (12, -5).
                        val diff = PointF(current.x - last.x, current.y - last.y)
                        offsetListener(diff)
                        // Each step is measured from the previous event, not from the press point,
                        // so steps add up to the whole drag.
                        lastPoint = current
                    }
                    true
                }
                else -> false
            }
        }
    }

}
