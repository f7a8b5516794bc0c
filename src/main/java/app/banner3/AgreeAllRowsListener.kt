package app.banner3

import android.widget.CompoundButton
import app.binding2.LegalAgreeBinding
import com.lorsatra.wplay.view.LegalAgreeRow
import kotlin.jvm.internal.Ref

/**
 * The "agree all" box sets every row to its own state. [isBroadcasting] is raised meanwhile so the
 * rows' listeners do not write back into the all box.
 */
internal class AgreeAllRowsListener(
    private val isBroadcasting: Ref.BooleanRef,
    private val agreeRows: List<LegalAgreeRow>,
    private val binding: LegalAgreeBinding,
    private val view: AgreementView
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isBroadcasting.element) return
        isBroadcasting.element = true
        agreeRows.forEach { it.setChecked(isChecked) }
        isBroadcasting.element = false
        AgreementView.updateConfirmEnabled(binding, view)
    }
}
