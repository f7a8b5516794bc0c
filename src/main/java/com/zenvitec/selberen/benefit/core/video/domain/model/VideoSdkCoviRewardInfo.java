package com.zenvitec.selberen.benefit.core.video.domain.model;

import androidx.annotation.Nullable;

/**
 * Reward info of a video played by the Covi video SDK: the postback that claims the reward at the
 * end of the video, for the given video session.
 */
public class VideoSdkCoviRewardInfo extends VideoRewardInfo {
    @Nullable
    private final String postbackUrl;
    @Nullable
    private final String sessionId;

    public VideoSdkCoviRewardInfo(@Nullable String postbackUrl, @Nullable String sessionId) {
        this.postbackUrl = postbackUrl;
        this.sessionId = sessionId;
    }

    @Nullable
    public String getPostbackUrl() {
        return postbackUrl;
    }

    @Nullable
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public boolean isValid() {
        return postbackUrl != null && !postbackUrl.isEmpty() && sessionId != null && !sessionId.isEmpty();
    }
}
