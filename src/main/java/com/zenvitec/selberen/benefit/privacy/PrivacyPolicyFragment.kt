package com.zenvitec.selberen.benefit.privacy

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.privacy.CheckImageAnimator
import app.privacy.LinkTextAnimator
import app.privacy.PrivacyClickListener
import app.privacy.RequiredTextAnimator
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.base.R
import com.zenvitec.selberen.benefit.base.databinding.BuzzBaseViewPrivacyPolicyFragmentBinding
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyFragmentViewModel.ViewState

/**
 * The consent sheet of the privacy policy, shown by [PrivacyPolicyManager.showConsentUI] inside a
 * ZenvitecBottomSheet. The user ticks the check box and grants, or leaves; granting unticked flashes
 * the check box, the link and the required text in the error color and back.
 */
class PrivacyPolicyFragment : Fragment() {
    internal lateinit var binding: BuzzBaseViewPrivacyPolicyFragmentBinding

    private val viewModel: PrivacyPolicyFragmentViewModel by lazy {
        val privacyPolicyManager = SelbeRenBenefitBase.getInstance().benefitBaseComponent.privacyPolicyManager()
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PrivacyPolicyFragmentViewModel(privacyPolicyManager) as T
        })[PrivacyPolicyFragmentViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BuzzBaseViewPrivacyPolicyFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onCreated()

        binding.privacyPolicyCheckImageView.setOnClickListener(PrivacyClickListener(this, 0))
        binding.privacyPolicyRequiredTextView.setOnClickListener(PrivacyClickListener(this, 1))
        binding.privacyPolicyGrantButton.setOnClickListener(PrivacyClickListener(this, 2))
        binding.privacyPolicyExitButton.setOnClickListener(PrivacyClickListener(this, 3))
        binding.privacyPolicyLinkTextView.setOnClickListener(PrivacyClickListener(this, 4))

        viewModel.isCheckedPrivacyPolicyGrant().observe(viewLifecycleOwner) { checked ->
            binding.privacyPolicyCheckImageView.setColorFilter(
                color(if (checked == true) R.color.buzz_base_privacy_policy_checkbox_enable_color else R.color.buzz_base_privacy_policy_checkbox_disable_color),
                PorterDuff.Mode.SRC_IN,
            )
        }
        viewModel.getState().observe(viewLifecycleOwner) { state ->
            when (state) {
                ViewState.DestroyView -> requireActivity().finish()
                // The grant click flashes the error colors itself (e()).
                ViewState.NoticeNeedToCheckBoxChecked -> Unit
                ViewState.OpenPrivacyPolicyWebView ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.buzz_base_privacy_policy_url))))
                is ViewState.ToggleCheckbox -> Unit
                null -> Unit
            }
        }
    }

    internal fun d(): PrivacyPolicyFragmentViewModel = viewModel

    /** Flashes the check box, the link and the required text in the error color, then back. */
    internal fun e() {
        val errorColor = color(R.color.buzz_base_privacy_policy_checkbox_error_color)
        val linkColor = color(R.color.buzz_base_privacy_policy_link_text_color)
        val checkColor = color(R.color.buzz_base_privacy_policy_checkbox_disable_color)
        val requiredColor = binding.privacyPolicyRequiredTextView.currentTextColor

        c(binding.privacyPolicyLinkTextView, linkColor, errorColor, LinkTextAnimator(this, errorColor, linkColor))
        c(binding.privacyPolicyRequiredTextView, requiredColor, errorColor, RequiredTextAnimator(this, errorColor, requiredColor))
        addColorChangeAnimation(binding.privacyPolicyCheckImageView, checkColor, errorColor, COLOR_CHANGE_DURATION) {
            CheckImageAnimator(this, errorColor, checkColor).invoke()
        }
    }

    /** Tints [imageView] from [startColor] to [endColor]; [onEnd] runs when the change is done. */
    fun addColorChangeAnimation(imageView: ImageView, startColor: Int, endColor: Int, duration: Long, onEnd: () -> Unit) {
        ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor).apply {
            this.duration = duration
            addUpdateListener { imageView.setColorFilter(it.animatedValue as Int, PorterDuff.Mode.SRC_IN) }
            doOnEnd { onEnd() }
            start()
        }
    }

    private fun color(colorRes: Int): Int = ContextCompat.getColor(requireContext(), colorRes)

    companion object {
        private const val COLOR_CHANGE_DURATION = 100L

        /** Changes [textView]'s text color from [startColor] to [endColor], then runs [action]. */
        @JvmStatic
        fun c(textView: TextView, startColor: Int, endColor: Int, action: Function0<Unit>) {
            ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor).apply {
                duration = COLOR_CHANGE_DURATION
                addUpdateListener { textView.setTextColor(it.animatedValue as Int) }
                doOnEnd { action() }
                start()
            }
        }
    }
}
