/*
 * Shows a billing-info screen whose one or two buttons are set up from a start mode and a
 * previewable flag, read from the activity starter bundle or else the fragment arguments. The view
 * binding exists from onCreateView to onDestroyView, and both onViewCreated and onKeyDown
 * dereference it with !!, so key events must only arrive while the view exists. Left and right
 * D-pad keys move focus between the two buttons. The intro and wallpaper LiveData are passed to
 * observer objects tied to the view lifecycle.
 */
package com.lorsatra.wplay.tv.fragment.draverix

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.compose.preview.StartMode
import com.lorsatra.tv.ui.draverix.DraverixIntroViewModel
import com.lorsatra.wplay.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.ServiceInfoBinding
import hilt.BillingInfoObserveFunction
import fragment.hilt.HiltDraverixBillingInfoWithActionFragment
import fragment.hilt.DraverixBillingClickListener
import app.browse2.BaseTvActivity.KeyDownListener
import app.extensions.ActivityBundles

@AndroidEntryPoint
class DraverixBillingInfoWithActionFragment : HiltDraverixBillingInfoWithActionFragment(), KeyDownListener {

    /**
     * The owner is this fragment, so the view model is cleared when the fragment is destroyed
     * rather than when the activity is.
     */
    private val viewModel by viewModels<DraverixIntroViewModel>(ownerProducer = { this })

    /**
     * Nullable so the view tree is not held after onDestroyView; it is non-null only between
     * onCreateView and onDestroyView.
     */
    internal var binding: ServiceInfoBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ServiceInfoBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropped here so a fragment that outlives its view, for example on the back stack, does
        // not keep the destroyed views alive.
        binding = null
        super.onDestroyView()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Back reports the close action to the hosting activity but is not consumed here.
            KeyEvent.KEYCODE_BACK -> {
                activity?.setResult(ActionClose)
            }
            // Left and Right return true even when the target button is hidden, so the key is
            // consumed and default focus search cannot move focus elsewhere.
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (binding!!.button1.isVisible) {
                    binding!!.button1.requestFocus()
                }
                return true
            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (binding!!.button2.isVisible) {
                    binding!!.button2.requestFocus()
                }
                return true
            }
        }
        // Back and all other keys return false, leaving further handling to the caller.
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Colour 0 is fully transparent, so whatever lies behind the fragment shows through.
        binding!!.background.setBackgroundColor(0)

        // Bound to viewLifecycleOwner so observers stop with the view and are not added twice when
        // the view is recreated.
        viewModel.draverixIntro.observe(viewLifecycleOwner, BillingInfoObserveFunction(this, 0))
        viewModel.wallpaperImage.observe(viewLifecycleOwner, BillingInfoObserveFunction(this, 1))

        // The starter bundle takes precedence; arguments are used only when it returns null.
        val bundle = ActivityBundles.getActivityStarterBundle(this) ?: arguments
        // The safe cast yields null for a missing key or a value of another type, and null is
        // handled like ON_BOARDING below.
        val mode = bundle?.getSerializable("draverix_billing_info_type") as? StartMode
        // Comparing with true turns a null bundle into false.
        val previewable = bundle?.getBoolean("previewable", false) == true

        when (mode) {
            StartMode.PLAY_PREVIEW -> {
                // Previewable: button1 gets the close label and button2 is made visible with the
                // play-preview label. Otherwise only button1 is used, with the play-preview label.
                if (previewable) {
                    binding!!.button1.apply {
                        requestFocus()
                        setText(R.string.billing_info_close)
                        setOnClickListener(DraverixBillingClickListener(this@DraverixBillingInfoWithActionFragment, 1))
                    }
                    binding!!.button2.apply {
                        visibility = View.VISIBLE
                        setText(R.string.billing_info_play_preview)
                        setOnClickListener(DraverixBillingClickListener(this@DraverixBillingInfoWithActionFragment, 2))
                    }
                } else {
                    binding!!.button1.apply {
                        requestFocus()
                        setText(R.string.billing_info_play_preview)
                        setOnClickListener(DraverixBillingClickListener(this@DraverixBillingInfoWithActionFragment, 3))
                    }
                }
            }
            // Only the click handler is set, so button1 keeps the text from the layout.
            null, StartMode.ON_BOARDING -> {
                binding!!.button1.apply {
                    requestFocus()
                    setOnClickListener(DraverixBillingClickListener(this@DraverixBillingInfoWithActionFragment, 0))
                }
            }
        }
    }

    companion object {
        /**
         * Result code set on the activity when Back is pressed.
         */
        const val ActionClose = 22
        const val ActionPlayPreview = 23
    }
}
