/*
 * Explains why playback was rejected and offers one or two buttons. The companion show() packs the
 * title, description, error type, device names and upgrade flag into the arguments, shows the
 * dialog and logs an analytics event. onViewCreated reads those arguments back and sets up the
 * views for each PlayErrorType. Each button hands the fragment and a numeric code to
 * TvPlayerErrorClickListener; the code tells which button and case was hit. Cancelling the dialog
 * instead posts a fragment result under REQUEST_KEY whose ACTION is CANCEL.
 */
package com.lorsatra.wplay.tv.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.analytics.TrackingEvent
import app.binding2.DevicesDialogBinding
import app.passcode.ui.ViewUtil2
import app.tv.injection.TvPlayerErrorClickListener
import com.lorsatra.wplay.R
import androidx.core.os.bundleOf
import app.tracking.Analytics

/**
 * Dialog shown when playback is rejected; its buttons depend on the [PlayErrorType].
 */
class TvPlayerErrorFragment : DialogFragment() {

    /**
     * Delivered through parentFragmentManager, so only listeners registered there for REQUEST_KEY
     * receive it.
     */
    fun sendCancelResult() {
        parentFragmentManager.setFragmentResult(
            REQUEST_KEY,
            bundleOf(ArgumentKey.ACTION to ArgumentAction.CANCEL),
        )
    }

    /**
     * Runs when the dialog is cancelled, for example with the back key, but not on a plain
     * dismiss.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        sendCancelResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_NoTitleBar)
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: DevicesDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DevicesDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no reference to destroyed views.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = arguments?.getString(ArgumentKey.TITLE)
        binding!!.titleView.text = title
        // A null or empty title hides the view, so no blank line shows.
        binding!!.titleView.isGone = title.isNullOrEmpty()

        val description = arguments?.getString(ArgumentKey.DESCRIPTION)
        binding!!.descriptionView.text = description
        binding!!.descriptionView.isGone = description.isNullOrEmpty()

        // ERROR, a missing type or any other value falls through to the else branch.
        when (arguments?.getSerializable(ArgumentKey.TYPE) as? PlayErrorType) {
            PlayErrorType.CONCURRENT_PLAY -> {
                // The elvis only covers null arguments; getBoolean itself yields false when the
                // key is absent.
                val upgradable = arguments?.getBoolean(ArgumentKey.UPGRADABLE) ?: false

                binding!!.buttonA.visibility = View.VISIBLE
                binding!!.buttonB.visibility = if (upgradable) View.VISIBLE else View.GONE

                val devices = arguments?.getStringArrayList(ArgumentKey.DEVICES)
                if (!devices.isNullOrEmpty()) {
                    binding!!.devicesContainer.visibility = View.VISIBLE
                    // Each device name gets its own TextView. It is inflated unattached so that
                    // addView can supply the margin params.
                    for ((index, device) in devices.withIndex()) {
                        val displayView =
                            LayoutInflater.from(context).inflate(2131624703, binding!!.devicesContainer, false) as TextView
                        displayView.text = device
                        binding!!.devicesContainer.addView(
                            displayView,
                            ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                                // Only entries after the first get a top margin. With three
                                // devices, the margins are 0, 6dp and 6dp, each converted to
                                // pixels.
                                if (index > 0) {
                                    topMargin = ViewUtil2.convertDpToPixel(view.context, 6f).toInt()
                                }
                            },
                        )
                    }
                } else {
                    binding!!.devicesContainer.visibility = View.GONE
                }

                binding!!.buttonA.setText(2132018024)
                binding!!.buttonB.setText(R.string.play_button_upgrade)
                // Codes 0 and 1 belong to this case; the other branches use codes 2 to 4.
                binding!!.buttonA.setOnClickListener(TvPlayerErrorClickListener(this, 0))
                binding!!.buttonB.setOnClickListener(TvPlayerErrorClickListener(this, 1))

                // Initial D-pad focus goes to the upgrade button when it is shown, otherwise to
                // buttonA, so focus never lands on a hidden button.
                if (upgradable) {
                    binding!!.buttonB.requestFocus()
                } else {
                    binding!!.buttonA.requestFocus()
                }
            }

            PlayErrorType.DEVICE_COUNT_LIMIT -> {
                binding!!.buttonA.apply {
                    visibility = View.VISIBLE
                    setText(2132018024)
                    setOnClickListener(TvPlayerErrorClickListener(this@TvPlayerErrorFragment, 2))
                }

                binding!!.buttonB.apply {
                    visibility = View.VISIBLE
                    setText(R.string.PLAY_BUTTON_MODIFY_SETTINGS)
                    // In this case the settings button takes initial focus, not buttonA.
                    requestFocus()
                    setOnClickListener(TvPlayerErrorClickListener(this@TvPlayerErrorFragment, 3))
                }
            }

            else -> {
                // Fallback layout: a single help button, with no device list and no second button.
                binding!!.buttonA.visibility = View.VISIBLE
                binding!!.buttonB.visibility = View.GONE
                binding!!.devicesContainer.visibility = View.GONE

                binding!!.buttonA.setText(R.string.setting_button_get_help)
                binding!!.buttonA.setOnClickListener(TvPlayerErrorClickListener(this, 4))
                binding!!.buttonA.requestFocus()
            }
        }
    }

    internal object ArgumentAction {
        const val CANCEL = "cancel"
    }

    internal object ArgumentKey {
        const val ACTION = "action"
        const val TITLE = "title"
        const val DESCRIPTION = "description"
        const val TYPE = "type"
        const val DEVICES = "devices"
        const val UPGRADABLE = "upgradable"
    }

    enum class PlayErrorType {
        ERROR, CONCURRENT_PLAY, DEVICE_COUNT_LIMIT,
    }

    companion object {
        /**
         * Also the key under which the cancel result is posted.
         */
        const val REQUEST_KEY = "tv_player_error_fragment"

        @JvmStatic
        @JvmOverloads
        fun show(
            fragmentManager: FragmentManager,
            title: String?,
            description: String?,
            type: PlayErrorType,
            devices: List<String>? = null,
            upgradable: Boolean = false,
        ) {
            // Skips both showing and logging once state is saved, because committing the dialog
            // transaction after state save would throw.
            if (fragmentManager.isStateSaved) return

            TvPlayerErrorFragment().apply {
                arguments = Bundle().apply {
                    putString(ArgumentKey.TITLE, title)
                    putString(ArgumentKey.DESCRIPTION, description)
                    putSerializable(ArgumentKey.TYPE, type)
                    // Bundle needs an ArrayList, so the list is copied. A null list leaves the key
                    // absent, which makes onViewCreated hide the device container.
                    if (devices != null) putStringArrayList(ArgumentKey.DEVICES, ArrayList(devices))
                    putBoolean(ArgumentKey.UPGRADABLE, upgradable)
                }
            }.show(fragmentManager, "TvPlayerErrorFragment")

            Analytics.sendEvent(
                TrackingEvent.SHOW_REJECT_PLAY.apply {
                    // The "type" parameter is "upgrade" only when upgradable, otherwise "general",
                    // whatever the PlayErrorType.
                    setParameter(mapOf("type" to if (upgradable) "upgrade" else "general"))
                },
            )
        }
    }
}
