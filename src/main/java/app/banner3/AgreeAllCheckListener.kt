package app.banner3

import android.widget.CompoundButton
import app.binding2.LegalAgreeBinding
import kotlin.jvm.internal.Ref

/**
 * A row's box keeps the "agree all" box checked exactly when every row is checked, and updates the
 * confirm button. While the all box is setting the rows ([isBroadcasting]) only confirm is updated.
 */
internal class AgreeAllCheckListener(
    private val isBroadcasting: Ref.BooleanRef,
    private val binding: LegalAgreeBinding,
    private val view: AgreementView
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (!isBroadcasting.element) {
            val allChecked = binding.run {
                agreeAgeOver14.isChecked && agreeWatchaService.isChecked && agreeService.isChecked &&
                    agreePrivacy.isChecked && agreeMarketing.isChecked
            }
            isBroadcasting.element = true
            binding.agreeAllCheckBox.isChecked = allChecked
            isBroadcasting.element = false
        }
        AgreementView.updateConfirmEnabled(binding, view)
    }
}
