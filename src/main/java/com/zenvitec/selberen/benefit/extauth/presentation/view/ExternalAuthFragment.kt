package com.zenvitec.selberen.benefit.extauth.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zenvitec.dagger.base.Injection
import com.zenvitec.dagger.base.ViewModelFactory
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.selberen.benefit.di.SelbeRenBenefitProviderKey
import com.zenvitec.selberen.benefit.extauth.databinding.BuzzExtauthFragmentBinding
import com.zenvitec.selberen.benefit.extauth.di.ExtauthComponentProvider
import com.zenvitec.selberen.benefit.extauth.presentation.viewmodel.ExternalAuthViewModel
import javax.inject.Inject

/**
 * The external login view of one unit. Its view models come from the injected factory; when the
 * view goes away for good, the closed event is published so the ExternalAuthViewManager that
 * opened it can go on.
 */
class ExternalAuthFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var binding: BuzzExtauthFragmentBinding? = null

    internal val viewModel: ExternalAuthViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ExternalAuthViewModel::class.java]
    }

    val unitId: String
        get() = requireArguments().getString(ARG_UNIT_ID).orEmpty()

    override fun onAttach(context: Context) {
        (Injection.providerMap[SelbeRenBenefitProviderKey.providerKey] as ExtauthComponentProvider)
            .extauthComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return BuzzExtauthFragmentBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A configuration change recreates the view; only its removal closes it.
        if (activity?.isChangingConfigurations != true) {
            viewModel.closeView()
        }
    }

    companion object {
        private const val ARG_UNIT_ID = "unit_id"

        @JvmStatic
        fun newInstance(unitId: String): ExternalAuthFragment =
            ExternalAuthFragment().apply { arguments = bundleOf(ARG_UNIT_ID to unitId) }
    }
}
