/*
 * Builds a legal-consent panel from LegalAgreeBinding with five agreement rows, an agree-all
 * checkbox and a confirm button. The constructor wires its listeners in this order: the confirm
 * callback, the agree-all click, the agree-all checkbox, then each row's checkbox and its
 * underlined link text. The row listeners share one Ref.BooleanRef with the agree-all listener.
 * The companion's updateConfirmEnabled sets confirm's enabled state from the binding and the
 * cached ageMandatory flag.
 */
package app.banner3

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding2.LegalAgreeBinding
import com.lorsatra.wplay.helpers.RegionHelper
import com.lorsatra.wplay.view.LegalAgreeRow
import kotlin.jvm.internal.Ref
import listeners.AgreeAllClickListener

class AgreementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Read once at construction from RegionHelper, so a later region change is not seen by
     * updateConfirmEnabled.
     */
    private val ageMandatory: Boolean
    /**
     * Receives the marketing row's and the age row's check states when confirm is tapped; while
     * null, taps do nothing.
     */
    var onConfirmClickListener: ((successOptionalTerms: Boolean, ageOver14: Boolean) -> Unit)? =
        null

    init {
        this.ageMandatory = RegionHelper.isAgreeAgeMandatory()
        this.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Inflated with attachToRoot set to true, so the layout's views become children of this
        // FrameLayout.
        val binding =
            LegalAgreeBinding.inflate(LayoutInflater.from(context), this as ViewGroup, true)
        binding.confirm.setOnClickListener { view: View? ->
            onConfirmClickListener?.invoke(
                binding.agreeMarketing.isChecked,
                binding.agreeAgeOver14.isChecked
            )
        }

        binding.agreeAgeOver14.hideMore()
        // One flag object shared by the agree-all checkbox listener and every row listener, so all
        // of them read and write the same value.
        var isBroadcasting = Ref.BooleanRef()
        binding.agreeAll.setOnClickListener(AgreeAllClickListener(binding, 13))
        val agreeRows = mutableListOf<LegalAgreeRow>().also {
            it.apply {
                add(binding.agreeAgeOver14)
                add(binding.agreeWatchaService)
                add(binding.agreeService)
                add(binding.agreePrivacy)
                add(binding.agreeMarketing)
            }
        }
        binding.agreeAllCheckBox
            .setOnCheckedChangeListener(AgreeAllRowsListener(isBroadcasting, agreeRows, binding, this))
        // Each row's label text is rewrapped in a SpannableString with an underline spanning its
        // full length.
        agreeRows.forEach {
            it.checkBox.setOnCheckedChangeListener(AgreeAllCheckListener(isBroadcasting, binding, this))

            it.show.setText(
                SpannableString(it.show.getText()).apply {
                    setSpan(UnderlineSpan(), 0, this.length, 17)
                }
            )
        }
        // Only four rows get link handlers and the age row gets none; indices 0 to 3 select the
        // document in LegalLinkClickListener.
        binding.apply {
            agreeWatchaService.show.setOnClickListener(LegalLinkClickListener(this@AgreementView, 0))
            agreeService.show.setOnClickListener(LegalLinkClickListener(this@AgreementView, 1))
            agreePrivacy.show.setOnClickListener(LegalLinkClickListener(this@AgreementView, 2))
            agreeMarketing.show.setOnClickListener(LegalLinkClickListener(this@AgreementView, 3))
        }
    }


    companion object {
        // Confirm needs every mandatory agreement, plus the age agreement where that is mandatory.
        fun updateConfirmEnabled(binding: LegalAgreeBinding, view: AgreementView) {
            val it = binding.confirm
            var isAgreeAge = true
            if (binding.agreeWatchaService.isChecked && binding.agreeService.isChecked && binding.agreePrivacy.isChecked) {
                if (view.ageMandatory) {
                    if (!binding.agreeAgeOver14.isChecked) {
                        isAgreeAge = false
                    }
                }
            } else {
                isAgreeAge = false
            }
            // Example: with all three service rows checked and the age row unchecked, confirm is
            // enabled only when ageMandatory is false; if any of the three is unchecked, it is
            // disabled whatever the age row says.
            it.isEnabled = isAgreeAge
        }
    }
}
