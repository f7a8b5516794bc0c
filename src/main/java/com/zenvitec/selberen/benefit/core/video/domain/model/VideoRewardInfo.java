package com.zenvitec.selberen.benefit.core.video.domain.model;

/**
 * What the server answers to the click of a video ad: how the reward for watching it is claimed.
 */
public abstract class VideoRewardInfo {
    public abstract boolean isValid();
}
