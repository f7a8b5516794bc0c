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
                // Submit does nothing unless both the birth year and the gender are chosen; the callback and
                // the submit event are then sent together, callback first.
                val year = helper.selectedBirthYear()
                if (year != null) {
                    val gender = helper.selectedGender()
                    if (gender != null) {
                        helper.viewModel.onProfileBottomSheetSubmitButtonClicked(
                            year,
                            gender
                        )
                        helper.viewModel.biEventTracker
                            .sendEvent_UserProfileSubmission_UserProfileFormSubmit(
                                year,
                                gender
                            )
                    }
                }
            }

            // close button
            else -> {
                // The close event reports whether the birth year and the gender were each chosen when the sheet
                // was closed.
                helper.viewModel.onProfileBottomSheetCloseButtonClicked()
                helper.viewModel.biEventTracker
                    .sendEvent_UserProfileSubmission_UserProfileFormClose(
                        helper.selectedBirthYear() != null,
                        helper.selectedGender() != null
                    )

            }
        }
    }
}
