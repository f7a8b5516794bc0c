/*
 * Shows the profile form as a bottom sheet and binds it to a ProfileFormViewModel shared with the
 * host activity. Spinner and radio selections are pushed into the ViewModel as they change. The
 * skip and submit buttons delegate to it. Three LiveData flags come back: two recolour the
 * birth-year and gender guide texts, and one dismisses the sheet. Dismissal reports back to the
 * ViewModel and finishes the host when it is ProfileFormDummyActivity.
 */
package com.zenvitec.selberen.benefit.profile.presentation.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.zenvitec.selberen.benefit.base.R
import com.zenvitec.selberen.benefit.base.databinding.BzProfileFormFragmentBinding
import com.zenvitec.selberen.benefit.profile.presentation.viewmodel.ProfileFormViewModel
import com.zenvitec.selberen.benefit.profile.presentation.viewmodel.ProfileFormViewModelFactory
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class ProfileFormFragment : BottomSheetDialogFragment() {
    interface OnDismissListener {
        fun onDismiss()
    }

    /**
     * This is assigned only in onCreate, and only when the unit id argument is present.
     * onViewCreated and onDismiss read it afterwards.
     */
    private lateinit var viewModel: ProfileFormViewModel

    /**
     * This is non-null only between onCreateView and onDestroyView. Each binding!! below relies on
     * being called inside that window.
     */
    private var binding: BzProfileFormFragmentBinding? = null

    companion object {
        private const val KEY_UNIT_ID = "KEY_UNIT_ID"
    }

    override fun getTheme(): Int {
        return R.style.Theme_Zenvitec_RoundCornerBottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BuzzLog.d("ProfileFormFragment", "onCreate")

        // The unit id comes from the arguments written by setUnitId. Without it, the sheet
        // dismisses itself instead of building the ViewModel.
        arguments?.getString(KEY_UNIT_ID)?.let { unitId ->
            activity?.let {
                // The ViewModel is scoped to the host activity. The factory runs only when that
                // activity has no instance yet; otherwise the existing ViewModel, built with its
                // first unit id, is reused.
                viewModel = ViewModelProvider(
                    it,
                    ProfileFormViewModelFactory(
                        it,
                        unitId
                    )
                ).get(ProfileFormViewModel::class.java)
            } ?: throw Exception("Invalid Activity")

            // init resets every flag to false before the observers attach. A reused ViewModel
            // whose close was left true therefore does not dismiss the new sheet at once.
            viewModel.init()
            viewModel.isBirthYearInvalid.observe(this, Observer<Boolean> { isBirthYearInvalid ->
                if (isBirthYearInvalid) {
                    showBirthYearError()
                } else {
                    hideBirthYearError()
                }
            })
            viewModel.isGenderInvalid.observe(this, Observer<Boolean> { isGenderInvalid ->
                if (isGenderInvalid) {
                    showGenderError()
                } else {
                    hideGenderError()
                }
            })
            // A true close value, from skip or after submission, dismisses the sheet, which leads
            // into onDismiss below.
            viewModel.close.observe(this, Observer<Boolean> { triggerResult ->
                if (triggerResult) {
                    dismiss()
                }
            })
        } ?: dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BzProfileFormFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This lets the ViewModel record the close. Finishing the dummy host keeps an empty
        // activity from staying behind the dismissed sheet.
        viewModel.onDismiss()
        if (activity is ProfileFormDummyActivity) {
            (activity as ProfileFormDummyActivity).finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Position 0 holds the prompt text, followed by the years newest first. For example,
        // ["1990","1991"] becomes [prompt, "1991", "1990"].
        context?.let { context ->
            val adapter = ArrayAdapter(
                context,
                R.layout.bz_profile_form_birth_year_spinner_item,
                arrayOf(getString(R.string.bz_profile_select_birth_year)) + viewModel.birthYears.reversed()
            )
            adapter.setDropDownViewResource(R.layout.bz_profile_form_birth_year_spinner_dropdown_item)
            binding!!.birthYear.adapter = adapter
        }

        binding!!.birthYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The shown text is passed through. The prompt entry, or a null view (giving the
                // string "null"), fails the numeric check in submit and counts as invalid.
                viewModel.setBirthYear((view as? TextView)?.text.toString())
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding!!.gender.setOnCheckedChangeListener { group, checkedId ->
            viewModel.setGender(
                when (group.indexOfChild(group.findViewById(checkedId))) {
                    0 -> ProfileFormViewModel.Gender.MALE
                    1 -> ProfileFormViewModel.Gender.FEMALE
                    else -> null
                }
            )
        }

        binding!!.skipButton.setOnClickListener(
            View.OnClickListener {
                viewModel.skip()
            }
        )

        binding!!.submitButton.setOnClickListener(
            View.OnClickListener {
                viewModel.submit()
            }
        )
    }

    /**
     * This must be called before the fragment is created, because onCreate reads the value. It
     * replaces any existing arguments.
     */
    fun setUnitId(unitId: String) {
        arguments = Bundle().apply {
            putString(KEY_UNIT_ID, unitId)
        }
    }

    /**
     * Each of these four helpers only recolours a guide text, and does nothing while the fragment
     * has no context.
     */
    fun showBirthYearError() {
        context?.let { context ->
            binding!!.birthYearGuide.setTextColor(
                ContextCompat.getColor(context, R.color.bz_profile_guide_error)
            )
        }
    }

    fun showGenderError() {
        context?.let { context ->
            binding!!.genderGuide.setTextColor(
                ContextCompat.getColor(context, R.color.bz_profile_guide_error)
            )
        }
    }

    fun hideBirthYearError() {
        context?.let { context ->
            binding!!.birthYearGuide.setTextColor(
                ContextCompat.getColor(context, R.color.bz_profile_guide_normal)
            )
        }
    }

    fun hideGenderError() {
        context?.let { context ->
            binding!!.genderGuide.setTextColor(
                ContextCompat.getColor(context, R.color.bz_profile_guide_normal)
            )
        }
    }
}
