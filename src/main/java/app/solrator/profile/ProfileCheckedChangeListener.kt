package app.solrator.profile

import android.widget.RadioGroup
import com.zenvitec.selberen.benefit.feed.solrator.profile.SolraTorProfileBottomSheetViewHelper

class ProfileCheckedChangeListener(
    val helper: SolraTorProfileBottomSheetViewHelper
) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {

        // Submit is enabled only when both the gender and the birth year are chosen, matching the check the submit
        // click repeats.
        val enable =
            helper.selectedGender() != null && helper.selectedBirthYear() != null

        helper.sheetBinding.profileBottomSheetDialogSubmitButton.isEnabled = enable
    }
}
