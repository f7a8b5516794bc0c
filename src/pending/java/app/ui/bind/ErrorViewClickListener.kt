/*
 * Sends an error view click to a helper action chosen by kind. Kind 0 calls the privacy policy
 * handler, kinds 1 and 2 pass the helper's static c or b result to d.tryClick, and any other kind
 * calls the inquiry handler.
 */
package app.ui.bind

import android.view.View
import com.zenvitec.selberen.benefit.feed.solrator.error.SolraTorErrorViewHelper

class ErrorViewClickListener(private val helper: SolraTorErrorViewHelper, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        when (kind) {
            0 -> helper.c.onPrivacyPolicyButtonClicked()
            1 -> helper.d.tryClick(SolraTorErrorViewHelper.c(helper))
            2 -> helper.d.tryClick(SolraTorErrorViewHelper.b(helper))
            else -> helper.c.onInquiryButtonClicked()
        }
    }
}
