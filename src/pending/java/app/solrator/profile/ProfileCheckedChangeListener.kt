package app.solrator.profile

import android.widget.RadioGroup
import com.zenvitec.selberen.benefit.feed.solrator.profile.SolraTorProfileBottomSheetViewHelper

class ProfileCheckedChangeListener(
    val helper: SolraTorProfileBottomSheetViewHelper
) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {

        // Submit is enabled only when both b() and a() are non-null, matching the check the submit
        // click repeats.
        val enable =
            helper.b() != null && helper.a() != null

        helper.d.profileBottomSheetDialogSubmitButton.isEnabled = enable
    }
}
