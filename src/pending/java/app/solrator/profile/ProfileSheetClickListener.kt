package app.solrator.profile

import android.view.View
import com.zenvitec.selberen.benefit.feed.solrator.profile.SolraTorProfileBottomSheetViewHelper

class ProfileSheetClickListener(
    val helper: SolraTorProfileBottomSheetViewHelper,
    val action: Int
) : View.OnClickListener {
    /**
     * Any action other than 0 is treated as close.
     */
    override fun onClick(v: View?) {
        when (action) {
            // submit button
            0 -> {
                // Submit does nothing unless both a() and b() return non-null; the callback and
                // the submit event are then sent together, callback first.
                val year = helper.a()
                if (year != null) {
                    val gender = helper.b()
                    if (gender != null) {
                        helper.b.onProfileBottomSheetSubmitButtonClicked(
                            year,
                            gender
                        )
                        helper.b.biEventTracker
                            .sendEvent_UserProfileSubmission_UserProfileFormSubmit(
                                year,
                                gender
                            )
                    }
                }
            }

            // close button
            else -> {
                // The close event reports whether each of a() and b() was non-null when the sheet
                // was closed.
                helper.b.onProfileBottomSheetCloseButtonClicked()
                helper.b.biEventTracker
                    .sendEvent_UserProfileSubmission_UserProfileFormClose(
                        helper.a() != null,
                        helper.b() != null
                    )

            }
        }
    }
}
