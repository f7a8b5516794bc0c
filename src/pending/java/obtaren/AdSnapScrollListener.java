/*
 * Keeps the sheet's shared detail views in step with the page the pager has snapped to. On each
 * scroll-state change, it finds the snapped view and compares its layout position with the value
 * held in sheet.l. When they differ, it rebinds title, description, icon, price layout, CTA,
 * ticker, inquiry button and links to the ad at that position. The media view comes from the
 * snapped page, while the other views are looked up on sheet.b, sheet.a and the sheet itself. One
 * set of detail views therefore follows whichever page is centered. The position written to
 * sheet.l also indexes the adapter's current list.
 */
package obtaren;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.purchase.ticket.ClickDispatcher;

import com.zenvitec.selberen.benefit.core.models.Ad;
import com.zenvitec.selberen.benefit.presentation.interstitial.R;
import com.zenvitec.selberen.benefit.presentation.interstitial.ScaleLinearLayoutManager;
import com.zenvitec.selberen.benefit.presentation.interstitial.sheet.InterstitialAdBottomSheet;
import com.zenvitec.selberen.benefit.presentation.media.CtaViewFrame;
import com.zenvitec.selberen.benefit.presentation.media.MediaView;
import com.zenvitec.selberen.benefit.presentation.media.TickerView;
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd;
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdView;
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdViewBinder;
import com.zenvitec.selberen.benefit.presentation.theme.CtaView;

/**
 * Binds the snapped ad to the sheet whenever the snapped position changes.
 */
public final class AdSnapScrollListener extends RecyclerView.OnScrollListener {
    public final InterstitialAdBottomSheet sheet;
    public final PagerSnapHelper snapHelper;
    public final ScaleLinearLayoutManager layoutManager;
    public final NativeAdPagerAdapter adapter;

    public AdSnapScrollListener(
            InterstitialAdBottomSheet sheet,
            PagerSnapHelper snapHelper,
            ScaleLinearLayoutManager layoutManager,
            NativeAdPagerAdapter adapter
    ) {
        super();
        this.sheet = sheet;
        this.snapHelper = snapHelper;
        this.layoutManager = layoutManager;
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        String unitId = InterstitialAdBottomSheet.EXTRA_UNIT_ID;

        View snappedView = snapHelper.findSnapView(layoutManager);

        // findSnapView returns null when the layout manager has no children, for example with an
        // empty list. In that case nothing is rebound and sheet.l is left unchanged.
        if (snappedView != null) {
            // Stores the snapped position and rebinds only when it differs from the stored one.
            if (sheet.l != (sheet.l = layoutManager.getPosition(snappedView))) {
                snappedView.getContext();
                // Only the media view is taken from the snapped page itself.
                MediaView mediaView = snappedView.findViewById(R.id.ad_media_view);

                TextView descriptionTextView = sheet.b.findViewById(R.id.ad_description_text);
                TextView titleTextView = sheet.b.findViewById(R.id.ad_title_text);
                ImageView iconImageView = sheet.b.findViewById(R.id.ad_icon_image);
                ImageView inquiryButton = sheet.b.findViewById(R.id.interstitial_ad_inquiry_button);
                LinearLayout linkViewContainer = sheet.b.findViewById(R.id.linkViewContainer);
                CtaViewFrame ctaViewFrame = sheet.b.findViewById(R.id.ctaViewFrame);
                // The inner CtaView is unwrapped from its frame and handed to the builder.
                CtaView actualCtaView = ctaViewFrame.getCtaView();
                // The ticker is looked up on sheet.a, unlike the text and icon views, which come
                // from sheet.b.
                TickerView ticker = sheet.a.findViewById(R.id.ad_ticker_view);

                // The price views are looked up directly on the sheet.
                ViewGroup cpsLayout = sheet.findViewById(R.id.cpsLayout);
                TextView discountedPriceText = sheet.findViewById(R.id.discountedPriceText);
                TextView originalPriceText = sheet.findViewById(R.id.originalPriceText);
                TextView discountPercentageText = sheet.findViewById(R.id.discountPercentageText);
                TextView comparePriceButtonText = sheet.findViewById(R.id.comparePriceButton);
                TextView cpsDescription = sheet.findViewById(R.id.cpsDescription);

                // The position just written to sheet.l is used as the list index, so the layout
                // position must match the order of the adapter's list.
                NativeAd nativeAd = adapter.getCurrentList().get(sheet.l);
                NativeAdViewBinder.Builder builder = new NativeAdViewBinder.Builder((NativeAdView) snappedView, mediaView)
                        .ctaView(actualCtaView);

                Ad ad = nativeAd.getAd();

                // For CPS ads, the price layout replaces title, icon and description. sheet.i
                // fills the price texts, and those texts plus cpsDescription are registered with
                // the builder as clickable views.
                if (ad.isCps()) {
                    titleTextView.setVisibility(View.GONE);
                    iconImageView.setVisibility(View.GONE);
                    descriptionTextView.setVisibility(View.GONE);
                    cpsLayout.setVisibility(View.VISIBLE);
                    sheet.i(ad, originalPriceText, discountedPriceText, discountPercentageText, comparePriceButtonText);

                    builder.addClickableView(originalPriceText)
                            .addClickableView(discountedPriceText)
                            .addClickableView(discountPercentageText)
                            .addClickableView(cpsDescription);
                } else { // If normal Ad
                    // Both branches set all four visibilities, because the same views are reused
                    // for every page. Going from a CPS ad to a normal ad would otherwise leave the
                    // price layout showing.
                    titleTextView.setVisibility(View.VISIBLE);
                    iconImageView.setVisibility(View.VISIBLE);
                    descriptionTextView.setVisibility(View.VISIBLE);
                    cpsLayout.setVisibility(View.GONE);
                    builder.descriptionTextView(descriptionTextView)
                            .titleTextView(titleTextView)
                            .iconImageView(iconImageView);
                }
                // The binder is built only after the branch has added its views, and the ticker is
                // bound after it.
                NativeAdViewBinder nativeAdViewBinder = builder.build();
                nativeAdViewBinder.bind(nativeAd);
                ticker.bind((NativeAdView) snappedView, nativeAd);
                String adUnitId = nativeAd.getUnitId();
                // The visibility is set on both paths, because the button persists across pages.
                // When enabled, it gets a fresh ClickDispatcher carrying code 11, the button and
                // this ad's unit id.
                if (sheet.f.isInquiryButtonEnabled()) {
                    inquiryButton.setOnClickListener(new ClickDispatcher(11,inquiryButton, adUnitId));
                    inquiryButton.setVisibility(View.VISIBLE);
                } else {
                    inquiryButton.setVisibility(View.GONE);
                }
                sheet.h(linkViewContainer, nativeAd);
                // Redraws sheet.b after its child views have been updated.
                sheet.b.invalidate();
            }
        }
    }
}
