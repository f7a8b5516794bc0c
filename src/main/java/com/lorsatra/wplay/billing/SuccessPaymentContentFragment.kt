/*
 * Shows a Compose success screen inside a toolbar layout and always ends the hosting activity with
 * result code 1001. Navigation arguments supply the result fields; getAction turns them into
 * buttons, and handleAction maps the tapped one to extras on the result intent before finishing.
 * The toolbar back icon and the system back press finish with 1001 and no intent, like GoBack. The
 * binding is held only between onCreateView and onDestroyView.
 */
package com.lorsatra.wplay.billing

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import app.binding2.ComposeToolbarBinding
import billing4.SuccessPaymentContentFragmentBase
import app.cash.model2.Cash
import com.lorsatra.wplay.R
import dagger.hilt.android.AndroidEntryPoint
import app.theme.MaltTheme

@AndroidEntryPoint
class SuccessPaymentContentFragment : SuccessPaymentContentFragmentBase() {
    private val argsLazy by navArgs<ListService>()
    private var binding: ComposeToolbarBinding? = null

    /**
     * Every branch sets 1001 and then finishes; only the extras differ. ContentDetail sends the
     * series code and Watch the playing content code, each with the mapping source; GoLibrary
     * sends only the action and GoBack no intent.
     */
    private fun handleAction(action: BillingAction) {
        when (action) {
            BillingAction.ContentDetail -> {
                requireActivity().setResult(
                    1001,
                    Intent()
                        .putExtra("action", "content_detail")
                        .putExtra("content_code", argsLazy.result.seriesCode)
                        .putExtra("mapping_source", argsLazy.result.mappingSource),
                )
                requireActivity().finish()
            }
            BillingAction.Watch -> {
                requireActivity().setResult(
                    1001,
                    Intent()
                        .putExtra("action", "play")
                        .putExtra("content_code", argsLazy.result.playingContentCode)
                        .putExtra("mapping_source", argsLazy.result.mappingSource),
                )
                requireActivity().finish()
            }
            BillingAction.GoLibrary -> {
                requireActivity().setResult(
                    1001,
                    Intent().putExtra("action", "library"),
                )
                requireActivity().finish()
            }
            BillingAction.GoBack -> {
                requireActivity().setResult(1001)
                requireActivity().finish()
            }
        }
    }

    /**
     * The first matching case picks at most one primary button, and GoBack is always appended
     * last. E.g. hasRedirection true with seriesCode "S1" and playingContentCode "P1" gives
     * [ContentDetail, GoBack]; false with both null gives [GoLibrary, GoBack]; false with only a
     * series code gives just [GoBack].
     */
    private fun getAction(
        hasRedirection: Boolean,
        playingContentCode: String?,
        seriesCode: String?,
    ) = buildList {
        when {
            hasRedirection && !seriesCode.isNullOrEmpty() -> add(BillingAction.ContentDetail)
            hasRedirection && !playingContentCode.isNullOrEmpty() -> add(BillingAction.Watch)
            // Also reached when hasRedirection is true but both codes are null or empty.
            playingContentCode.isNullOrEmpty() && seriesCode.isNullOrEmpty() -> add(BillingAction.GoLibrary)
        }
        add(BillingAction.GoBack)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeToolbarBinding.inflate(inflater, container, false).also { binding ->
            this.binding = binding
            binding.composeView.setContent {
                MaltTheme {
                    // A null chargedCash is passed as null rather than wrapped in Cash.
                    BillingSuccess(
                        hideHint = argsLazy.result.isPreOrder,
                        cash = argsLazy.result.chargedCash?.let { Cash(it) },
                        actions = getAction(
                            hasRedirection = argsLazy.result.hasRedirection,
                            playingContentCode = argsLazy.result.playingContentCode,
                            seriesCode = argsLazy.result.seriesCode,
                        ),
                        onClickButton = ::handleAction,
                    )
                }
            }
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion relies on onCreateView having stored the binding first.
        with(binding!!.toolbar) {
            setNavIcon(R.drawable.ic_back_white)
            setNavOnClickListener(View.OnClickListener {
                requireActivity().setResult(1001)
                requireActivity().finish()
            })
        }

        // Registered against the view lifecycle, so the callback is dropped when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the inflated views be released while the fragment lives on.
        binding = null
    }

    /**
     * Created enabled, so it handles every back press while registered.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().setResult(1001)
            requireActivity().finish()
        }
    }
}
