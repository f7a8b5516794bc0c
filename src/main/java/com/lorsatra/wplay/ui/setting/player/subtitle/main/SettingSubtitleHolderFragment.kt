/*
 * Shows a subtitle preview within the player subtitle settings and keeps it sized to the screen
 * and to the chosen subtitle size type. onCreateView inflates the binding. onViewCreated then sets
 * up the action bar and starts collecting two view-model flows, one for the title and one for the
 * preview setting. It also sizes the preview box once, according to orientation. Each
 * preview-setting emission runs notifyChangePreview, which works out the preview width, asks the
 * calculator for sizes, and applies the text sizes and bottom margin.
 */
package com.lorsatra.wplay.ui.setting.player.subtitle.main

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.subtitle.di.HiltBaseFragment
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.dto.setting.enums.SubtitleSizeType
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.SubtitlePreviewMenuBinding
import app.device4.dpToPixel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.appbar.TitleUpTopBarCopy
import app.navigation.appbar.UpButton
import app.subtitle7.SubtitleSizeCalculator
import app.passcode.ui.ViewUtil2

@AndroidEntryPoint
internal class SettingSubtitleHolderFragment: HiltBaseFragment() {
    private val viewModel: SettingSubtitleViewModel by viewModels()

    @Inject
    lateinit var getPlayerSubtitleSize: SubtitleSizeCalculator

    /**
     * Non-null only between onCreateView and onDestroyView, so every `!!` below assumes the view
     * exists.
     */
    private var binding: SubtitlePreviewMenuBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is not called and the close item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_player_subtitle, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SubtitlePreviewMenuBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Home steps back once, while close finishes the whole activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                requireActivity().onBackPressed()
                true
            }

            R.id.close -> {
                requireActivity().finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppCompatActivity)?.let { activity ->
            binding!!.topNavigationView.setupActionBar(activity)
            // Clears the action bar's own title; the visible title comes from the state set on
            // topNavigationView.
            activity.supportActionBar?.title = null
        }

        // The view lifecycle scope cancels this collection when the view is destroyed, which stops
        // it from touching the binding after that point.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .settingSubtitleHolderTitle
                .collect { title ->
                    binding!!.topNavigationView.setState(
                        TitleUpTopBarCopy(
                            title = title.get(requireActivity()),
                            upButton = UpButton.BACK_ARROW
                        )
                    )
                }
        }

        // Each emitted setting resizes the preview text and margin.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .previewSettingObserver
                .collect { setting ->
                    notifyChangePreview(setting.subtitleSizeType)
                }
        }

        val screenWidthPixel = ViewUtil2.getScreenWidthPixels(requireContext())
        val screenHeightPixel = ViewUtil2.getScreenHeightPixels(requireContext())

        // In landscape the preview gets a fixed 200dp height and no ratio. In portrait its height
        // is 0 (match constraints) with an "h,16:9" ratio, so the height follows the width, e.g.
        // 1080px wide gives about 607px tall.
        ConstraintSet().apply {
            clone(binding!!.root)
            when {
                screenWidthPixel > screenHeightPixel -> {
                    constrainHeight(binding!!.layoutSubtitlePreview.root.id, dpToPixel(200, requireContext()))
                    setDimensionRatio(binding!!.layoutSubtitlePreview.root.id, null)
                }

                // This branch covers every case the first does not, so exactly one branch always
                // applies.
                screenWidthPixel <= screenHeightPixel -> {
                    constrainHeight(binding!!.layoutSubtitlePreview.root.id, 0)
                    setDimensionRatio(binding!!.layoutSubtitlePreview.root.id, "h,16:9")
                }
            }

            applyTo(binding!!.root)
        }
    }

    private fun notifyChangePreview(type: SubtitleSizeType) {
        val screenWidthPixels = ViewUtil2.getScreenWidthPixels(requireContext())
        // Landscape uses the 200dp preview height times 16/9 with integer division, e.g. 400px
        // gives 711px. Portrait uses the full screen width the preview fills, e.g. 1080px.
        val actualWidth = if (screenWidthPixels > ViewUtil2.getScreenHeightPixels(requireContext())) {
            dpToPixel(200, requireContext()) * 16 / 9
        } else {
            screenWidthPixels
        }
        // Sizes are based on the preview's width rather than the screen's, so landscape text
        // matches the smaller box.
        val subtitleSizeBucket = getPlayerSubtitleSize(requireContext(), actualWidth)

        binding!!.apply {
            layoutSubtitlePreview.bottomSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleSizeBucket.subTextSizePx)
            layoutSubtitlePreview.mainSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleSizeBucket.mainTextSizePx)
            ConstraintSet().apply {
                clone(layoutSubtitlePreview.root)
                // toInt drops any fraction of the computed margin, e.g. 24.8 becomes 24px.
                setMargin(
                    layoutSubtitlePreview.subTitleContainer.id,
                    ConstraintSet.BOTTOM,
                    subtitleSizeBucket.bottomMargin.toInt()
                )
                applyTo(layoutSubtitlePreview.root)
            }
        }

        // An empty listener makes the frame clickable so taps on it stop there; `?.` skips this
        // when the layout has no view with that id.
        requireView().findViewById<View>(R.id.preview_bottom_frame)?.setOnClickListener { }
    }
}
