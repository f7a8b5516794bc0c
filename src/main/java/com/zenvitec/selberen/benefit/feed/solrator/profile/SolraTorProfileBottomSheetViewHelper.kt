package com.zenvitec.selberen.benefit.feed.solrator.profile

import android.app.Activity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import app.solrator.profile.ProfileCheckedChangeListener
import app.solrator.profile.ProfileSheetClickListener
import com.zenvitec.selberen.benefit.core.models.UserProfile
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModel
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorState
import com.zenvitec.selberen.benefit.feed.solrator.bottomsheet.SolraTorPopUpViewHelper
import com.zenvitec.selberen.benefit.presentation.feed.R
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedFragmentSolraTorBinding
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedFragmentSolraTorProfileBottomSheetDialogBinding
import java.util.Calendar

/**
 * The feed's profile form as a bottom sheet: birth year (spinner) and gender (radio group). Submit
 * is enabled once both are chosen; submit and close go to the view model through
 * ProfileSheetClickListener.
 */
class SolraTorProfileBottomSheetViewHelper(
    private val activity: Activity,
    val viewModel: SolraTorFragmentViewModel,
    private val fragmentBinding: ZenvitecFeedFragmentSolraTorBinding,
    val sheetBinding: ZenvitecFeedFragmentSolraTorProfileBottomSheetDialogBinding,
) {
    /** Spinner rows after the hint row: this year down to 1900, the earliest year counted. */
    private val birthYears: List<Int> =
        (Calendar.getInstance().get(Calendar.YEAR) downTo FIRST_BIRTH_YEAR).toList()

    init {
        val rows = listOf(activity.getString(R.string.bz_profile_birth_year_hint)) + birthYears.map { it.toString() }
        sheetBinding.profileBottomSheetDialogBirthYearSpinner.adapter =
            ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, rows)
        sheetBinding.profileBottomSheetDialogBirthYearSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    updateSubmitButton()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    updateSubmitButton()
                }
            }
        sheetBinding.profileBottomSheetDialogGenderRadioGroup.setOnCheckedChangeListener(ProfileCheckedChangeListener(this))
        sheetBinding.profileBottomSheetDialogSubmitButton.setOnClickListener(ProfileSheetClickListener(this, 0))
        sheetBinding.profileBottomSheetDialogCloseButton.setOnClickListener(ProfileSheetClickListener(this, 1))
    }

    /** The chosen birth year, or null while the hint row is selected. */
    fun selectedBirthYear(): Int? {
        val position = sheetBinding.profileBottomSheetDialogBirthYearSpinner.selectedItemPosition
        return if (position >= 1) birthYears.getOrNull(position - 1) else null
    }

    /** The chosen gender, or null while no button is checked. */
    fun selectedGender(): UserProfile.Gender? =
        when (sheetBinding.profileBottomSheetDialogGenderRadioGroup.checkedRadioButtonId) {
            sheetBinding.profileBottomSheetDialogGenderMaleRadioButton.id -> UserProfile.Gender.MALE
            sheetBinding.profileBottomSheetDialogGenderFemaleRadioButton.id -> UserProfile.Gender.FEMALE
            else -> null
        }

    /** Shows the form empty, with submit disabled, and reports the form view. */
    fun showProfileBottomSheet() {
        sheetBinding.profileBottomSheetDialogBirthYearSpinner.setSelection(0)
        sheetBinding.profileBottomSheetDialogGenderRadioGroup.clearCheck()
        updateSubmitButton()
        SolraTorPopUpViewHelper.showBottomSheetWithAnimation(fragmentBinding, sheetBinding.root)
        viewModel.biEventTracker.sendEvent_UserProfileSubmission_UserProfileFormView()
    }

    /** Back closes the form like its close button while it is shown. */
    fun onBackPressed() {
        if (viewModel.state.value is SolraTorState.ShowProfileBottomSheet) {
            sheetBinding.profileBottomSheetDialogCloseButton.performClick()
        }
    }

    private fun updateSubmitButton() {
        sheetBinding.profileBottomSheetDialogSubmitButton.isEnabled =
            selectedGender() != null && selectedBirthYear() != null
    }

    companion object {
        private const val FIRST_BIRTH_YEAR = 1900
    }
}
