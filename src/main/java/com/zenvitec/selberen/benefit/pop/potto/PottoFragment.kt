/*
 * Runs a daily number-draw screen backed by a view model scoped to the host activity. onAttach
 * injects dependencies once, fetches the view model and subscribes to its state, native ad,
 * drawn-number and error streams, while onCreateView and onViewCreated build the views, hide the
 * ad and placeholder sections and ask the view model to fetch data. Each state emission rebuilds
 * the per-day status row and then picks the placeholder state and which button to show. Clicks on
 * the bound native ad come back through the listener callbacks and trigger a draw, whose drawn
 * number opens a dialog. The nullable binding is valid only between onCreateView and
 * onDestroyView, and the ad holder and placeholder must exist before their observers use them.
 */
package com.zenvitec.selberen.benefit.pop.potto

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.appcompat.widget.TooltipCompat
import com.zenvitec.selberen.benefit.pop.R
import com.zenvitec.selberen.benefit.pop.application.SelbeRenPopInternal
import com.zenvitec.selberen.benefit.pop.bi.PopEventSession
import com.zenvitec.selberen.benefit.pop.bi.PopEventTracker
import com.zenvitec.selberen.benefit.pop.databinding.BzPottoFragmentBinding
import com.zenvitec.selberen.benefit.pop.potto.customization.PottoPlaceHolder
import com.zenvitec.selberen.benefit.pop.potto.dialog.PottoDrawnNumberDialogFragment
import com.zenvitec.selberen.benefit.pop.potto.model.Potto
import com.zenvitec.selberen.benefit.presentation.media.DefaultCtaView
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.selberen.benefit.presentation.reward.RewardResult
import com.zenvitec.buzzresource.materialStyle
import com.zenvitec.buzzresource.setImageViewSaturation
import com.google.android.material.snackbar.Snackbar

/**
 * Container [Fragment] of Potto.
 */
class PottoFragment: Fragment(), NativeAdEventListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var binding: BzPottoFragmentBinding? = null
    /**
     * Read from the arguments in onCreateView and passed on to the tutorial navigation; it stays
     * null without arguments or when the stored value is not a PopEventSession.
     */
    private var popEventSession: PopEventSession? = null

    /**
     * Filled by the component injection in onAttach; if it is already assigned, that injection is
     * skipped.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var pottoViewModel: PottoViewModel
    lateinit var popEventTracker: PopEventTracker
    /**
     * Created in onViewCreated from the class the view model supplies; updatePlaceHolder needs it
     * assigned.
     */
    private lateinit var placeHolder: PottoPlaceHolder
    /**
     * Created in onCreateView only when a context is available; the native ad observer and
     * onClicked bind ads through it.
     */
    private lateinit var pottoAdViewHolder: PottoAdViewHolder
    /**
     * Keeps the notice snackbar to one showing per fragment instance, however many state emissions
     * arrive.
     */
    private var noticeShown: Boolean = false


    companion object {
        /**
         * Argument key under which onCreateView looks for the PopEventSession.
         */
        const val EXTRA_POP_EVENT_SESSION = "com.zenvitec.selberen.benefit.pop.potto.PottoFragment.EXTRA_POP_EVENT_SESSION"

        @JvmStatic
        fun newInstance(): PottoFragment {
            // No arguments are attached here, so a fragment built by this factory starts with a
            // null popEventSession.
            val fragment = PottoFragment()
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs only on the first attach, so a factory assigned beforehand is kept.
        if (!::viewModelFactory.isInitialized) {
            SelbeRenPopInternal.getPottoComponent().inject(this)
        }
        // The view model and every observer are set up once per instance. The observers use the
        // fragment as lifecycle owner, not the view, so they survive view recreation and must cope
        // with a missing view.
        if (!::pottoViewModel.isInitialized) {
            // Using the activity as store owner shares one view model instance with the activity's
            // lifetime rather than this fragment's.
            val viewModelProvider = ViewModelProvider(activity as ViewModelStoreOwner, viewModelFactory)
            pottoViewModel = viewModelProvider.get(PottoViewModel::class.java)

            // The row is rendered before the placeholder so both reflect the same emission.
            pottoViewModel.getPotto().observe(this, Observer { potto ->
                renderPotto(potto)
                updatePlaceHolder(potto)
            })
            // Null ads and emissions arriving with no activity are ignored. A real ad is bound,
            // reported as loaded, given this fragment as listener so clicks reach onClicked, and
            // shown with its reward image.
            pottoViewModel.getNativeAd().observe(this, Observer { nativeAd ->
                if (activity == null) {
                    return@Observer
                }
                nativeAd?.let {
                    pottoAdViewHolder.bind(it)
                    pottoViewModel.onAdLoaded()
                    nativeAd.setNativeAdEventListener(this@PottoFragment)
                    pottoAdViewHolder.showShowRewardImage(true)
                }
            })
            // The safe call means no dialog observer exists when the view model returns no
            // drawn-number stream.
            pottoViewModel.getDrawnNumber()?.observe(this, Observer { drawnNumber ->
                if (drawnNumber != null) {
                    // The activity is captured now so the dismiss callback can still read
                    // resources from it later.
                    val fragmentActivity = requireActivity()
                    PottoDrawnNumberDialogFragment.newInstance(drawnNumber).apply {
                        setDissmissListener(object : PottoDrawnNumberDialogFragment.PottoDialogDissmissListner {
                            override fun onDismissed() {
                                // On dismiss, the current state decides whether a follow-up draw
                                // is offered; a null or non-drawable state does nothing.
                                val potto = pottoViewModel.getPotto().value
                                if (potto != null && potto.drawable) {
                                    // 연속으로 뽑을 수 있는경우
                                    if (this@PottoFragment.isAdded) {
                                        pottoViewModel.load()
                                        // stringRes 받아서 보여줌
                                        val res = fragmentActivity.resources
                                        val description = res.getString(pottoViewModel.getDrawOneMoreDescriptionResId())
                                        // binding is non-null only between onCreateView and the
                                        // view teardown, so the snackbar is skipped when the view
                                        // is gone.
                                        this@PottoFragment.binding?.let {
                                            showSnackbar(fragmentActivity, it.snackbarLocation, description)
                                        }
                                    }
                                }
                            }
                        })
                    }.show(childFragmentManager, PottoDrawnNumberDialogFragment.TAG)
                }
            })
            // Ad-load and state-load errors only report the failure to the view model; a draw
            // error also shows a long toast.
            pottoViewModel.getNativeAdError().observe(this, Observer {
                pottoViewModel.onAdLoadFailed()
            })
            pottoViewModel.getPottoError().observe(this, Observer {
                pottoViewModel.onAdLoadFailed()
            })

            pottoViewModel.getDrawPottoError().observe(this, Observer {
                pottoViewModel.onAdLoadFailed()
                Toast.makeText(context, getString(pottoViewModel.adFailedDescriptionResId), Toast.LENGTH_LONG).show()
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BzPottoFragmentBinding.inflate(inflater, container, false)
        // binding stays non-null until onDestroyView, and every binding!! in this class relies on that.
        val view = binding!!.root
        // The ad holder view goes into nativeAdContainer, which onViewCreated hides until updates
        // arrive.
        context?.let {
            pottoAdViewHolder = PottoAdViewHolder(it)
            pottoAdViewHolder.setOnNativeAdListener(this)
            view.findViewById<ViewGroup>(R.id.nativeAdContainer)!!.addView(pottoAdViewHolder.getView())
        }
        arguments?.let {
            // The safe cast leaves popEventSession null if the stored parcelable has another type.
            popEventSession = it.getParcelable<Parcelable>(EXTRA_POP_EVENT_SESSION) as? PopEventSession
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            binding!!.title.text = it.getString(pottoViewModel.getTitleResId())
            // The placeholder is instantiated by reflection, so the supplied class needs an
            // accessible no-argument constructor.
            placeHolder = pottoViewModel.getPlaceHolderClass().newInstance()
            binding!!.placeholderCustomContainer.addView(placeHolder.getView(it))
        }
        binding!!.backButton.setOnClickListener {
            requireActivity().finish()
        }
        binding!!.tutorialButton.setOnClickListener {
            context?.let { context ->
                pottoViewModel.navigateToTutorial(context, popEventSession)
            }
        }
        TooltipCompat.setTooltipText(binding!!.tutorialButton, getString(R.string.pop_potto_tooltip_tutorial))
        // Without a context, the remaining setup, including the fetch calls at the end, is
        // skipped.
        val context = context ?: return
        binding!!.placeholderButton.setRewardImageDrawable(ContextCompat.getDrawable(context, R.drawable.benefit_pop_ic_potto_ball), ContextCompat.getDrawable(context, R.drawable.benefit_pop_ic_potto_ball))
        binding!!.placeholderButton.showRewardImage(DefaultCtaView.ImageType.Default)
        binding!!.placeholderButton.setOnClickListener {
            pottoViewModel.showResults()
        }

        val drawable = ContextCompat.getDrawable(context, R.drawable.benefit_pop_ic_potto_ball)
        // The draw button uses the ball as its default image and a checked circle as its second
        // image.
        binding!!.placeholderDrawButton.setRewardImageDrawable(drawable, ContextCompat.getDrawable(context, R.drawable.bz_ic_checked_circle))
        binding!!.placeholderDrawButton.showRewardImage(DefaultCtaView.ImageType.Default)
        binding!!.placeholderDrawButton.setOnClickListener {
            pottoViewModel.load()
        }
        // The background starts desaturated; renderPotto restores full saturation unless the state
        // is failed.
        binding!!.pottoBackground.setImageViewSaturation(0f)
        // All four sections start hidden until updatePlaceHolder decides what to show.
        binding!!.nativeAdContainer.visibility = View.GONE
        binding!!.placeholderLayout.visibility = View.GONE
        binding!!.placeholderDrawButton.visibility = View.GONE
        binding!!.placeholderButton.visibility = View.GONE

        // Fetching the ticket starts the data flow that the observers registered in onAttach
        // render.
        pottoViewModel.fetchLotteryTicket()
        pottoViewModel.savePottoOpen()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun renderPotto(potto: Potto) {
        val context = context ?: return
        // Clearing first keeps repeated emissions from stacking duplicate rows.
        binding!!.dailyStatusItemsContainer.removeAllViews()
        var index = 0
        for (item in potto.items) {
            val dateStatusItemView = PottoDailyStatusItemView(context)
            dateStatusItemView.setDate(item.date)
            // Every day item is disabled when the whole state is failed.
            dateStatusItemView.isEnabled = !potto.failed
            // Status per item: no number and drawable gives Drawable, no number otherwise gives
            // Disabled("?"), a number in a failed state gives Disabled with that number, and
            // anything else gives Drawn. For example, number 7 in a non-failed state shows
            // Drawn("7").
            dateStatusItemView.setDailyStatus(when {
                potto.items[index].number == null -> {
                    if (potto.items[index].drawable) { PottoDailyStatusItemView.PottoDailyStatus.Drawable } else { PottoDailyStatusItemView.PottoDailyStatus.Disabled("?") }
                }
                potto.failed -> { PottoDailyStatusItemView.PottoDailyStatus.Disabled(potto.items[index].number.toString()) }
                else -> { PottoDailyStatusItemView.PottoDailyStatus.Drawn(potto.items[index].number.toString()) }
            })

            binding!!.dailyStatusItemsContainer.addView(dateStatusItemView)
            index++
        }

        if (potto.failed) {
            binding!!.pottoBackground.setImageViewSaturation(0f)
        } else {
            binding!!.pottoBackground.setImageViewSaturation(1f)
        }

        // The notice is shown on the first drawable state only, as a snackbar while attached or as
        // a toast otherwise.
        if (potto.drawable &&
            !noticeShown) {
            val updatedContext = context
            val res = updatedContext.resources
            val description = res.getString(pottoViewModel.getNoticeDescriptionResId())
            if (isAdded) {
                showSnackbar(context, binding!!.snackbarLocation, description)
            } else {
                Toast.makeText(updatedContext, description, Toast.LENGTH_LONG).show()
            }
            noticeShown = true
        }
    }

    /**
     * Long snackbar styled through materialStyle; the OK action has an empty handler, so tapping
     * it only dismisses the bar.
     */
    private fun showSnackbar(context: Context, view: View, message: String) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        snackbar.materialStyle(context)
        snackbar.setAction(android.R.string.ok) { }
        snackbar.show()
    }

    /**
     * A failed state wins over lastDay. Failed gives NEVER_PARTICIPATED with no drawn numbers,
     * otherwise FAILED, plus the result button on the last day. Otherwise lastDay gives LAST_DAY
     * with the result button, drawable gives DRAWABLE with the draw button, and the rest gives
     * ALREADY_DRAWN with both buttons hidden.
     */
    private fun updatePlaceHolder(potto: Potto) {
        if (potto.failed) {
            binding!!.placeholderDrawButton.visibility = View.GONE
            if (potto.drawnNumberSize() == 0) {
                placeHolder.updateView(PottoPlaceHolder.State.NEVER_PARTICIPATED)
            } else {
                placeHolder.updateView(PottoPlaceHolder.State.FAILED)
            }

            if (potto.lastDay) {
                binding!!.placeholderButton.visibility = View.VISIBLE
                binding!!.placeholderButton.setRewardText(context?.getString(R.string.pop_potto_button_result))
            } else {
                binding!!.placeholderButton.visibility = View.GONE
            }
        } else {
            if (potto.lastDay) {
                placeHolder.updateView(PottoPlaceHolder.State.LAST_DAY)
                binding!!.placeholderDrawButton.visibility = View.GONE
                binding!!.placeholderButton.visibility = View.VISIBLE
                binding!!.placeholderButton.setRewardText(context?.getString(R.string.pop_potto_button_result))
            } else {
                if (potto.drawable) {
                    placeHolder.updateView(PottoPlaceHolder.State.DRAWABLE)
                    binding!!.placeholderDrawButton.visibility = View.VISIBLE
                    binding!!.placeholderButton.visibility = View.GONE
                    binding!!.placeholderDrawButton.setRewardText(context?.getString(R.string.pop_potto_button))
                    binding!!.placeholderDrawButton.showRewardImage(DefaultCtaView.ImageType.Default)
                } else {
                    placeHolder.updateView(PottoPlaceHolder.State.ALREADY_DRAWN)
                    binding!!.placeholderDrawButton.visibility = View.GONE
                    binding!!.placeholderButton.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Impression, participation, reward-request and reward callbacks trigger nothing in this
     * fragment.
     */
    override fun onImpressed(nativeAd: NativeAd) {
    }

    override fun onParticipated(nativeAd: NativeAd) {
    }

    /**
     * A click rebinds the same ad to refresh its view and asks the view model to draw with 2000 as
     * the argument.
     */
    override fun onClicked(nativeAd: NativeAd) {
        pottoAdViewHolder.bind(nativeAd)
        pottoViewModel.draw(2000)
    }

    override fun onRewardRequested(nativeAd: NativeAd) {
    }

    override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult) {
    }
}
