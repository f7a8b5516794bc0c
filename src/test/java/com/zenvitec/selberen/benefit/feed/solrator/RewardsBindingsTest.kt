package com.zenvitec.selberen.benefit.feed.solrator

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorsatra.wplay.R
import com.zenvitec.booster.databinding.BstAttendanceCampaignViewBinding
import com.zenvitec.booster.databinding.BstReferralCampaignViewBinding
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedElreRexConsecutiveRewardDialogBinding
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedElreRexHorizontalFeedFragmentBinding
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedElreRexHorizontalFeedItemBinding
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedFragmentSolraTorAdIdChangedDialogBinding
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedFragmentSolraTorBaseRewardDialogBinding
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedFragmentSolraTorItemArticleBinding
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The views that the rewards feed shows beside its list (its base reward sheet, the advertising id dialog, article
 * rows, the lucky box's reward dialog and horizontal feeds) and the booster's campaign pages inflate with the views
 * their bindings look up, as the screens inflate them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardsBindingsTest {

    @Test
    fun theFeedsDialogsRowsAndCampaignViewsInflate() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.WPlayAppTheme)
        val inflater = LayoutInflater.from(context)
        val parent = FrameLayout(context)
        val baseReward = ZenvitecFeedFragmentSolraTorBaseRewardDialogBinding.inflate(inflater, parent, false)
        assertSame(baseReward.baseRewardDialogCardView, baseReward.baseRewardDialogTitle.parent)
        ZenvitecFeedFragmentSolraTorAdIdChangedDialogBinding.inflate(inflater, parent, false)
        ZenvitecFeedFragmentSolraTorItemArticleBinding.inflate(inflater, parent, false)
        ZenvitecFeedElreRexConsecutiveRewardDialogBinding.inflate(inflater, parent, false)
        val feed = ZenvitecFeedElreRexHorizontalFeedFragmentBinding.inflate(inflater, parent, false)
        ZenvitecFeedElreRexHorizontalFeedItemBinding.inflate(inflater, feed.root, false)
        // Their campaign info's tooltip finds the root of its own layout by id.
        BstAttendanceCampaignViewBinding.inflate(inflater, parent, false)
        BstReferralCampaignViewBinding.inflate(inflater, parent, false)
    }
}
