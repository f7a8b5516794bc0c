package com.zenvitec.selberen.benefit.presentation.nativead;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.selberen.benefit.core.models.Ad;
import com.zenvitec.selberen.benefit.core.models.Product;
import com.zenvitec.selberen.benefit.presentation.reward.RewardResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One ad of a unit together with what the user did with it (impressed, clicked, participated,
 * rewarded). Views report those steps here and every added listener hears of them.
 */
public class NativeAd {
    private final Ad ad;
    private final String unitId;
    private final List<NativeAdEventListener> listeners = new ArrayList<>();
    private final Map<String, Object> extras = new HashMap<>();

    private boolean impressed;
    private boolean clicked;
    private boolean participating;
    private boolean participated;
    private boolean rewarded;

    public NativeAd(@NonNull Ad ad, @NonNull String unitId) {
        this.ad = ad;
        this.unitId = unitId;
    }

    @NonNull
    public static NativeAd fromAd(@NonNull Ad ad, @NonNull String unitId) {
        return new NativeAd(ad, unitId);
    }

    @NonNull
    public Ad getAd() {
        return ad;
    }

    @NonNull
    public String getUnitId() {
        return unitId;
    }

    public long getId() {
        return ad.getId();
    }

    @Nullable
    public String getTitle() {
        return ad.getTitle();
    }

    @Nullable
    public String getDescription() {
        return ad.getDescription();
    }

    @Nullable
    public String getRevenueType() {
        return ad.getRevenueType();
    }

    public int getReward() {
        return ad.getReward();
    }

    /**
     * What the user can still earn: nothing once participated or rewarded, the action reward
     * after the click, both rewards before it.
     */
    public int getAvailableReward() {
        if (participated || rewarded) {
            return 0;
        }
        if (clicked) {
            return ad.getActionReward();
        }
        return ad.getReward() + ad.getActionReward();
    }

    @Nullable
    public Product getShoppingProduct() {
        return ad.getProduct();
    }

    public boolean isImpressed() {
        return impressed;
    }

    public boolean isClicked() {
        return clicked;
    }

    public boolean isParticipating() {
        return participating;
    }

    public boolean isParticipated() {
        return participated;
    }

    public boolean isRewarded() {
        return rewarded;
    }

    public void markAsImpressed() {
        if (impressed) {
            return;
        }
        impressed = true;
        for (NativeAdEventListener listener : snapshot()) {
            listener.onImpressed(this);
        }
    }

    public void markAsClicked() {
        clicked = true;
        for (NativeAdEventListener listener : snapshot()) {
            listener.onClicked(this);
        }
    }

    public void markAsRewardRequested() {
        participating = true;
        for (NativeAdEventListener listener : snapshot()) {
            listener.onRewardRequested(this);
        }
    }

    /** A successful result marks the ad as rewarded and participated. */
    public void markAsRewarded(@Nullable RewardResult rewardResult) {
        participating = false;
        if (rewardResult == RewardResult.SUCCESS) {
            rewarded = true;
            participated = true;
        }
        for (NativeAdEventListener listener : snapshot()) {
            listener.onRewarded(this, rewardResult);
        }
    }

    public void markAsParticipated() {
        participating = false;
        participated = true;
        for (NativeAdEventListener listener : snapshot()) {
            listener.onParticipated(this);
        }
    }

    public void addNativeAdEventListener(@NonNull NativeAdEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeNativeAdEventListener(@NonNull NativeAdEventListener listener) {
        listeners.remove(listener);
    }

    /** Replaces every listener added before with this one. */
    public void setNativeAdEventListener(@Nullable NativeAdEventListener listener) {
        listeners.clear();
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void setExtra(@NonNull String key, @Nullable Object value) {
        extras.put(key, value);
    }

    @Nullable
    public Object getExtra(@NonNull String key) {
        return extras.get(key);
    }

    public boolean hasExtra(@NonNull String key) {
        return extras.containsKey(key);
    }

    /** Drops the listeners and extras; the ad itself stays readable. */
    public void dispose() {
        listeners.clear();
        extras.clear();
    }

    private List<NativeAdEventListener> snapshot() {
        // Listeners may remove themselves while being notified.
        return new ArrayList<>(listeners);
    }
}
