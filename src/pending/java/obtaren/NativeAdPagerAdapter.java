/*
 * Feeds native ads into a RecyclerView as pages, one inflated item layout per ad. Each bind checks
 * the sheet's orientation: in portrait the page binds its own text, price, CTA, ticker, inquiry
 * and link views, and in landscape only the media. Two identity-keyed collections carry state from
 * one bind to the next: one records which ad objects already have an event listener, the other
 * which item view each ad currently occupies. Listener callbacks read the second collection at
 * event time and request point-history messages through the sheet's k.
 */
package obtaren;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.purchase.ticket.ClickDispatcher;

import com.zenvitec.selberen.benefit.core.models.Ad;
import com.zenvitec.selberen.benefit.presentation.interstitial.R;
import com.zenvitec.selberen.benefit.presentation.interstitial.sheet.InterstitialAdBottomSheet;
import com.zenvitec.selberen.benefit.presentation.media.CtaViewFrame;
import com.zenvitec.selberen.benefit.presentation.media.MediaView;
import com.zenvitec.selberen.benefit.presentation.media.TickerView;
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd;
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdEventListener;
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdView;
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdViewBinder;
import com.zenvitec.selberen.benefit.presentation.reward.RewardResult;
import com.zenvitec.selberen.benefit.presentation.theme.CtaView;
import com.zenvitec.selberen.benefit.utils.DeviceUtils;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Pager for ads
 */
public final class NativeAdPagerAdapter extends ListAdapter<NativeAd, RecyclerView.ViewHolder> {
    public final InterstitialAdBottomSheet sheet;
    /**
     * Identity semantics make two ads that are equal by equals() separate entries. Nothing here
     * removes entries, so an ad stays recorded after it leaves the list.
     */
    private final Set<NativeAd> listenedAds = Collections.newSetFromMap(new IdentityHashMap<NativeAd, Boolean>());
    /**
     * Holds at most one entry per item view, because each bind removes the view from the values
     * before putting it under the new ad.
     */
    private final Map<NativeAd, NativeAdView> boundViews = new IdentityHashMap<>();

    /**
     * The callback goes to ListAdapter, which uses it to diff each submitted list against the
     * current one.
     */
    public NativeAdPagerAdapter(InterstitialAdBottomSheet sheet, NativeAdDiffCallback callback) {
        super(callback);
        this.sheet = sheet;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.buzz_interstitial_view_interstitial_ad_pager_item, parent, false);
        // All items use one layout and one plain holder type.
        return new NativeAdViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InterstitialAdBottomSheet sheet = this.sheet;
        // Reads from the adapter's current list, the same list the snap listener indexes with the
        // snapped position.
        NativeAd nativeAd = getItem(position);
        // The cast needs the inflated layout's root to be a NativeAdView; any other root type
        // throws ClassCastException here.
        NativeAdView adView = (NativeAdView) holder.itemView;

        // Only in portrait does each page bind its own text, CTA, ticker, inquiry and link views;
        // in landscape only the media is bound.
        if (DeviceUtils.isScreenOrientationPortrait(sheet.getResources())) {
            String unitId = InterstitialAdBottomSheet.EXTRA_UNIT_ID;
            Context context = adView.getContext();
            MediaView mediaView = adView.findViewById(R.id.ad_media_view);
            TextView descriptionTextView = adView.findViewById(R.id.ad_description_text);
            CtaViewFrame ctaViewFrame = adView.findViewById(R.id.ctaViewFrame);
            CtaView actualCtaView = ctaViewFrame.getCtaView();
            TickerView tickerView = adView.findViewById(R.id.ad_ticker_view);
            ImageView inquiryButton = adView.findViewById(R.id.interstitial_ad_inquiry_button);
            LinearLayout linkViewContainer = adView.findViewById(R.id.linkViewContainer);
            TextView titleTextView = adView.findViewById(R.id.ad_title_text);
            ImageView iconImageView = adView.findViewById(R.id.ad_icon_image);
            ViewGroup cpsLayout = adView.findViewById(R.id.cpsLayout);
            TextView discountedPriceText = adView.findViewById(R.id.discountedPriceText);
            TextView originalPriceText = adView.findViewById(R.id.originalPriceText);
            TextView discountPercentageText = adView.findViewById(R.id.discountPercentageText);
            TextView comparePriceButtonText = adView.findViewById(R.id.comparePriceButton);

            // Starts from the item view and its media view; the CTA view is attached in both
            // branches below.
            NativeAdViewBinder.Builder builder = new NativeAdViewBinder.Builder(adView, mediaView);

            Ad ad = nativeAd.getAd();
            // Visibilities are set on both branches because holders are reused and may have shown
            // the other kind of ad.
            if (ad.isCps()) {
                iconImageView.setVisibility(View.GONE);
                titleTextView.setVisibility(View.GONE);
                descriptionTextView.setVisibility(View.GONE);
                cpsLayout.setVisibility(View.VISIBLE);
                sheet.i(ad, originalPriceText, discountedPriceText, discountPercentageText, comparePriceButtonText);
                // Unlike the snap listener, the CPS description is not added as a clickable view
                // here.
                builder.ctaView(actualCtaView)
                        .addClickableView(originalPriceText)
                        .addClickableView(discountedPriceText)
                        .addClickableView(discountPercentageText);
            } else {
                iconImageView.setVisibility(View.VISIBLE);
                titleTextView.setVisibility(View.VISIBLE);
                descriptionTextView.setVisibility(View.VISIBLE);
                cpsLayout.setVisibility(View.GONE);
                builder.titleTextView(titleTextView)
                        .descriptionTextView(descriptionTextView)
                        .iconImageView(iconImageView)
                        .ctaView(actualCtaView);
            }
            NativeAdViewBinder nativeAdViewBinder = builder.build();
            nativeAdViewBinder.bind(nativeAd);
            tickerView.bind(adView, nativeAd);
            String adUnitId = nativeAd.getUnitId();
            // setOnClickListener replaces any listener left from an earlier bind of this reused
            // holder, so the dispatcher always carries the current ad's unit id.
            if (sheet.f.isInquiryButtonEnabled()) {
                inquiryButton.setOnClickListener(new ClickDispatcher(11,inquiryButton, adUnitId));
                inquiryButton.setVisibility(View.VISIBLE);
            } else {
                inquiryButton.setVisibility(View.GONE);
            }
            sheet.h(linkViewContainer, nativeAd);
        } else {
            String unitId = InterstitialAdBottomSheet.EXTRA_UNIT_ID;
            MediaView mediaView = adView.findViewById(R.id.ad_media_view);
            // Landscape pages get a binder with only the media view, so no text, CTA or ticker is
            // bound from this item.
            NativeAdViewBinder.Builder builder = new NativeAdViewBinder.Builder(adView, mediaView);
            NativeAdViewBinder nativeAdViewBinder = builder.build();
            nativeAdViewBinder.bind(nativeAd);
        }

        // A listener is added only once per ad; events use the view the ad is currently bound to.
        boundViews.values().remove(adView);
        boundViews.put(nativeAd, adView);
        // add returns true only for the first bind of this ad object, so scrolling back and
        // rebinding never stacks a second listener.
        if (listenedAds.add(nativeAd)) {
        // The listener looks up the bound view when the event fires, not at registration time. An
        // ad with no current view therefore skips the request.
        nativeAd.addNativeAdEventListener(new NativeAdEventListener() {
            @Override
            public void onParticipated(NativeAd nativeAd) {
                // The point history request is skipped while the sheet's handler is null.
                NativeAdView boundView = boundViews.get(nativeAd);
                if (sheet.k != null && boundView != null) {
                    sheet.k.requestPointHistoryMessage(boundView, nativeAd.getAd());
                }
            }

            @Override
            public void onClicked(NativeAd nativeAd) {
                // Clicks request point history only for ads whose action type is handled on the
                // client.
                NativeAdView boundView = boundViews.get(nativeAd);
                // A click on an ad whose action type is not client-side, or with a null handler or
                // no bound view, is ignored.
                if (nativeAd.getAd().isActionTypeForClient() && sheet.k != null && boundView != null) {
                    sheet.k.requestPointHistoryMessage(boundView, nativeAd.getAd());
                }
            }

            // Impressions, rewards and reward requests are received but trigger nothing here.
            @Override
            public void onImpressed(NativeAd nativeAd) {
            }

            @Override
            public void onRewarded(NativeAd nativeAd, RewardResult rewardResult) {
            }

            @Override
            public void onRewardRequested(NativeAd nativeAd) {

            }
        });
        }

        // Requests a redraw of the item after its contents and visibilities were replaced.
        adView.invalidate();
    }
}
