package com.zenvitec;

import com.zenvitec.selberen.benefit.pop.PopContentActivity;
import com.zenvitec.selberen.benefit.presentation.article.NativeArticle;
import com.zenvitec.selberen.benefit.presentation.common.CampaignInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs after the landing of the pop's cached article was opened from onResume: the intent's
 * EXTRA_SHOW_LANDING is dropped, so the landing is not opened again on the next resume.
 */
public final class LandingClickCallback implements Function0<Unit> {
    public final PopContentActivity activity;
    public final NativeArticle article;
    public final CampaignInteractor campaignInteractor;

    public LandingClickCallback(PopContentActivity activity, NativeArticle article, CampaignInteractor campaignInteractor) {
        this.activity = activity;
        this.article = article;
        this.campaignInteractor = campaignInteractor;
    }

    @Override
    public Unit invoke() {
        activity.getIntent().removeExtra(PopContentActivity.EXTRA_SHOW_LANDING);
        return Unit.INSTANCE;
    }
}
