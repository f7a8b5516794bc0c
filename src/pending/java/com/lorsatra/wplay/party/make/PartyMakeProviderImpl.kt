/*
 * Fills in and checks the party creation form held in a PartyMakeBinding, then hands its values to
 * PartyMakeViewModel. setup must run first. It styles the buttons and the name field, and makes
 * the name field background a GradientDrawable that the later stroke changes rely on. It also
 * wires listeners that show the name group and its warning only for a public channel. makeParty
 * checks the trimmed name again for public parties, reads the content and playback values from the
 * Bundle, and starts the party. showErrorDialog shows a message with an OK button that closes it.
 */
package com.lorsatra.wplay.party.make

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.view.text.FormatString
import app.tellenia.MessageDialog as MaterialDialog
import kj.PartyMakeBinding
import app.ui.common.AppResourceUtils as ColorResources
import app.passcode.ui.ViewUtil2 as DisplayUtils

class PartyMakeProviderImpl : PartyMakeProvider {
    override fun setup(
        context: Context,
        binding: PartyMakeBinding
    ) {
        // Play control starts enabled; makeParty passes this box's state as isControlScreen.
        binding.checkPlayControl.isChecked = true
        binding.laterButton.background = GradientDrawable().apply {
            setColor(ColorResources.getColor(context, R.color.ff303133))
            cornerRadius = DisplayUtils.convertDpToPixel(context, 2f)
        }
        binding.submitButton.background = GradientDrawable().apply {
            setColor(ColorResources.getColor(context, R.color.colorAccent))
            cornerRadius = DisplayUtils.convertDpToPixel(context, 2f)
        }

        binding.checkPublicChannel.addCheckBoxStateChangedListener {
            // it is the new checked state. A public channel shows the name field, plus the warning
            // if the current text is over 20 characters. A private channel hides both and shows
            // the other group instead.
            binding.partyNameGroup.isVisible = it
            binding.partyNameWarning.isVisible = it && !isPartyNameValidation(binding.inputPartyName.text.toString())
            binding.publicChannelHideGroup.isVisible = !it
        }

        with(binding.inputPartyName) {
            background = GradientDrawable().apply {
                setColor(ColorResources.getColor(context, R.color.black_alpha_60))
                setStroke(
                    DisplayUtils.convertDpToPixel(context, 1f).toInt(),
                    ColorResources.getColor(context, R.color.white_alpha_13)
                )
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val inputString = s?.toString() ?: ""
                    (background as? GradientDrawable)?.let {
                        // Checked again on every keystroke: a name of 21 characters shows the
                        // warning and turns the 1dp stroke to the accent color, and deleting one
                        // character brings back the white stroke.
                        val isValidation = isPartyNameValidation(inputString)
                        binding.partyNameWarning.isVisible = !isValidation
                        it.setStroke(
                            DisplayUtils.convertDpToPixel(context, 1f).toInt(),
                            ColorResources.getColor(
                                context,
                                if (isValidation) R.color.white_alpha_13 else R.color.colorAccent
                            )
                        )
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }

    override fun isPartyNameValidation(partyName: String): Boolean {
        // Counts the characters of the string exactly as given, so an empty name passes here;
        // makeParty adds the non-empty check.
        return partyName.length <= 20
    }

    override fun makeParty(
        context: Context,
        viewModel: PartyMakeViewModel,
        arguments: Bundle?,
        binding: PartyMakeBinding
    ) {
        // Spaces at either end are dropped before the checks and before sending, so "  abc  "
        // becomes "abc".
        val trimmedName = binding.inputPartyName
            .text.toString().trim()
        // Only a public party needs a name. It is blocked when the trimmed name is empty or over
        // 20 characters. A private party goes on with the trimmed name as it is, even an empty
        // one.
        if (!(trimmedName.isNotEmpty() && isPartyNameValidation(trimmedName)) && binding.checkPublicChannel.isChecked) {
            binding.partyNameWarning.isVisible = true
            (binding.inputPartyName.background as? GradientDrawable)?.let {
                it.setStroke(
                    DisplayUtils.convertDpToPixel(context, 1f).toInt(),
                    ColorResources.getColor(context, R.color.colorAccent)
                )
            }
            return@makeParty
        }
        val contentCode = arguments?.getString("content_code")
        val currentSec = arguments?.getInt("current_sec") ?: 0
        val mappingSource = arguments?.getString("mapping_source")
        // Without a content code nothing is sent and no warning is shown; a missing current_sec
        // becomes 0.
        if (contentCode.isNullOrEmpty()) return@makeParty
        viewModel.makeParty(
            context = context,
            name = trimmedName,
            contentCode = contentCode,
            currentSec = currentSec,
            isPublic = binding.checkPublicChannel.isChecked,
            mappingSource = mappingSource,
            isControlScreen = binding.checkPlayControl.isChecked,
            from = arguments?.getString("from").orEmpty()
        )
    }

    override fun showErrorDialog(context: Context, message: FormatString) {
        MaterialDialog.Builder(context)
            .content(message.get(context))
            .positiveText(R.string.ok)
            .onPositive { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
