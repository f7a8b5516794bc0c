package listeners

import android.view.View
import app.binding2.LegalAgreeBinding

/**
 * A click on the "agree all" row of the legal agreement toggles its check box, whose own listener
 * then checks or unchecks every row. [kind] is the caller's case number of this click.
 */
class AgreeAllClickListener(
    private val binding: LegalAgreeBinding,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.agreeAllCheckBox.toggle()
    }
}
