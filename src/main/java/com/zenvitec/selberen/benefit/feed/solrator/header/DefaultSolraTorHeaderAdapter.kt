/*
 * Supplies the feed header, which shows the formatted total reward and an inquiry button.
 * onCreateView must run before onBindView, because it inflates and stores the binding that
 * onBindView writes into. The view passed to onBindView is not used. onDestroyView disposes the
 * composite disposable, which rejects any later additions.
 */
package com.zenvitec.selberen.benefit.feed.solrator.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModel
import com.zenvitec.selberen.benefit.presentation.feed.R
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedFragmentSolraTorDefaultHeaderBinding
import com.zenvitec.selberen.benefit.presentation.feed.header.FeedHeaderViewAdapter

import io.reactivex.disposables.CompositeDisposable

import java.text.DecimalFormat

internal class DefaultSolraTorHeaderAdapter(private val contextForResource: Context, private val viewModel: SolraTorFragmentViewModel) : FeedHeaderViewAdapter {
    private lateinit var binding: ZenvitecFeedFragmentSolraTorDefaultHeaderBinding
    private val disposables = CompositeDisposable()

    override fun onBindView(view: View, reward: Int) {
        // The #,### pattern groups digits by thousands, so a reward of 1234567 formats as
        // 1,234,567, using the default locale's grouping separator.
        val df = DecimalFormat("#,###")
        val earnPoints: String = df.format(reward)
        binding.totalPointsTextView.text = contextForResource.getString(R.string.zenvitec_feed_benefit_hub_header_total_reward, earnPoints)
        // Each bind replaces the button's previous click listener.
        binding.inquiryButton.setOnClickListener {
            viewModel.onInquiryButtonClicked()
        }
    }

    override fun onCreateView(context: Context, parent: ViewGroup): View {
        binding = ZenvitecFeedFragmentSolraTorDefaultHeaderBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, parent, false)
        return binding.root
    }

    override fun onDestroyView() {
        disposables.dispose()
    }

    companion object
}
