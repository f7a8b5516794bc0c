/*
 * Sizes and positions a subtitle preview overlay for the current screen. On start and on every
 * configuration change, it first sets the background image's 16:9 dimension ratio from the screen
 * size. It then derives a 16:9 video width, passes it to the injected size calculator, and applies
 * the returned text sizes and bottom margin. Both steps edit the root constraint layout through
 * cloned ConstraintSets, so they need the binding, which exists only between onCreateView and
 * onDestroyView.
 */
package app.player.subtitle2

import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import app.binding2.BannerOverlayBinding
import app.passcode.ui.ViewUtil2
import app.subtitle7.SubtitleSizeCalculator
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.wplay.party.chat.landscape.OnClickDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SubtitleFragment : SubtitlePreviewFragmentBase<BaseResponse>() {
    @Inject
    lateinit var getPlayerSubtitleSize: SubtitleSizeCalculator

    private var binding: BannerOverlayBinding? = null

    override fun getLayoutId(): Int {
        return -1
    }

    // Keeps the background image at 16:9, fitted by width or height depending on the screen shape.
    fun applyBackgroundAspectRatio() {
        val screenWidth = ViewUtil2.getScreenWidthPixels(requireContext())
        val screenHeight = ViewUtil2.getScreenHeightPixels(requireContext())

        val correctionConstraintSet = ConstraintSet().apply {
            clone(binding!!.root)
            // Integer math multiplies before dividing. A 2400x1080 screen compares against
            // 1080*16/9 = 1920 and takes the "w" branch. A 1920x1080 screen is not greater than
            // 1920, so it takes the "h" branch.
            if (screenWidth > screenHeight * 16 / 9) {
                setDimensionRatio(binding!!.backgroundImage.id, "w,16:9")
            } else {
                setDimensionRatio(binding!!.backgroundImage.id, "h,16:9")
            }
        }
        correctionConstraintSet.applyTo(binding!!.root)
    }

    fun updateSubtitleLayout() {
        val screenWidth = ViewUtil2.getScreenWidthPixels(requireContext())
        val screenHeight = ViewUtil2.getScreenHeightPixels(requireContext())
        // Size of the 16:9 video area the subtitles are scaled for.
        val videoWidth = if (screenWidth > screenHeight) {
            screenHeight * 16 / 9
        } else {
            // Portrait: the video fills the width, so 1080 wide gives a width of 1080.
            screenWidth
        }
        // The calculator returns both text sizes in pixels and the bottom margin for this video
        // width.
        val sizeSet =
            getPlayerSubtitleSize(requireContext(), videoWidth)
        binding!!.subSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeSet.subTextSizePx)
        binding!!.mainSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeSet.mainTextSizePx)

        // The set is cloned after the aspect-ratio set was applied, so applying it keeps that
        // ratio. toInt drops any fractional part of the margin.
        val marginConstraintSet = ConstraintSet().apply {
            clone(binding!!.root)
            setMargin(
                binding!!.subTitleContainerLarge.id,
                ConstraintSet.BOTTOM,
                sizeSet.bottomMargin.toInt(),
            )
        }
        marginConstraintSet.applyTo(binding!!.root)
        // This runs on every layout update and replaces any earlier listener on the collapse view.
        binding!!.collapse.setOnClickListener(OnClickDispatcher(this, 14))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Screen width and height change on rotation or resize, so both layouts are recomputed
        // from fresh values.
        applyBackgroundAspectRatio()
        updateSubtitleLayout()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = BannerOverlayBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any call that reaches a binding!! access throws NullPointerException until
        // the view is created again.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        applyBackgroundAspectRatio()
        updateSubtitleLayout()
    }
}
