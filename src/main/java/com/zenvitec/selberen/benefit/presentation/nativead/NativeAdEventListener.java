package com.zenvitec.selberen.benefit.presentation.nativead;

import androidx.annotation.NonNull;

import com.zenvitec.selberen.benefit.presentation.reward.RewardResult;

public interface NativeAdEventListener {
    void onImpressed(@NonNull NativeAd nativeAd);

    void onClicked(@NonNull NativeAd nativeAd);

    void onRewardRequested(@NonNull NativeAd nativeAd);

    void onRewarded(@NonNull NativeAd nativeAd, RewardResult nativeAdRewardResult);

    void onParticipated(@NonNull NativeAd nativeAd);
}
