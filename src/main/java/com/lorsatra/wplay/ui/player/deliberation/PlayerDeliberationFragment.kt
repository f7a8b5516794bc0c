/*
 * Shows a deliberation screen in the player, fed by a DeliberationViewModel's LiveData and scaled
 * as a panel slides. Callers push content through setDeliberation, which either stores it in the
 * view model or clears it. The observer set up in onViewCreated then passes the result to the
 * view. binding is set only between onCreateView and onDestroyView, so hide, show and
 * onSlideOffset, which use binding!!, must be called only while the view exists.
 */
package com.lorsatra.wplay.ui.player.deliberation

import android.content.res.Configuration
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding2.DeliberationScreenBinding
import com.lorsatra.wplay.R
import dagger.hilt.android.AndroidEntryPoint
import app.deliberation.DeliberationAndFilmRatingCode
import app.deliberation.DeliberationFragmentBase
import app.deliberation.DeliberationViewModel
import kotlin.math.min

@AndroidEntryPoint
internal class PlayerDeliberationFragment : DeliberationFragmentBase() {
    private val viewModel: DeliberationViewModel by viewModels()
    internal var binding: DeliberationScreenBinding? = null

    fun hide() {
        binding!!.deliberationScreen.hide()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recomputes the scale at full expansion, because onSlideOffset reads the current display
        // size, which can differ after the configuration change.
        onSlideOffset(1f)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DeliberationScreenBinding
        .inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    // Scales the screen from its collapsed margin width towards the full display width, never above 1.
    fun onSlideOffset(slideOffset: Float) {
        val point = Point()
        activity?.windowManager?.defaultDisplay?.getSize(point)
        val horizontalScreenMargin = resources.getDimensionPixelSize(R.dimen.deliberation_screen_margin)
        // Example: margin 40, display width 1080 and offset 0.5 give 40 + 1040 × 0.5 = 560. With a
        // screen width of 720, that is a scale of about 0.78. If activity is null, point stays at
        // 0 and the width shrinks below the margin as the offset grows.
        val width = horizontalScreenMargin + (point.x - horizontalScreenMargin) * slideOffset
        var scale = width / resources.getDimensionPixelSize(R.dimen.deliberation_screen_width)
        scale = min(scale, 1f)
        binding!!.deliberationScreen.setScale(scale)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.deliberationScreen.isEnabled = false
        viewModel.deliberation
            .observe(viewLifecycleOwner) { deliberation ->
                binding?.deliberationScreen?.setDeliberation(deliberation?.deliberation)
            }
    }

    fun setDeliberation(contentCode: String, deliberationAndFilmRatingCode: DeliberationAndFilmRatingCode?) {
        // A null rating code clears the view model's deliberation instead of setting one.
        if (deliberationAndFilmRatingCode != null)
            viewModel.setDeliberation(contentCode, deliberationAndFilmRatingCode.deliberation)
        else
            viewModel.clearDeliberation()
    }

    fun show() {
        binding!!.deliberationScreen.show()
    }
}
