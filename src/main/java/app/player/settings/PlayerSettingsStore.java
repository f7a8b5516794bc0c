/*
 * Reads, writes and observes player preferences: the auto-next and auto-skip-interval switches,
 * plus subtitle size, video quality and download quality. Each setting has a setter and a one-shot
 * getter. The observe methods return Flows of the same values for callers that need updates over
 * time.
 */
package app.player.settings;

import com.lorsatra.wplay.core.dto.setting.enums.DownloadQualityType;
import com.lorsatra.wplay.core.dto.setting.enums.SubtitleSizeType;
import com.lorsatra.wplay.core.dto.setting.enums.VideoQualityType;

import kotlinx.coroutines.flow.Flow;

/**
 * Extends PlayerSettingLocalDataSource, so an instance can be used wherever that source type is
 * expected.
 */
public interface PlayerSettingsStore extends PlayerSettingLocalDataSource {
    void setAutoNextPreference(boolean isAutoNextEnabled);
    boolean getAutoNextPreference();

    void setAutoSkipIntervalPreference(boolean isAutoSkipIntervalEnabled);
    boolean getAutoSkipIntervalPreference();

    void setSubtitleSize(SubtitleSizeType subtitleSize);
    SubtitleSizeType getSubtitleSize();

    void setVideoQuality(VideoQualityType videoQuality);
    VideoQualityType getSelectedVideoQuality();

    void setDownloadQuality(DownloadQualityType downloadQuality);
    DownloadQualityType getSelectedDownloadQuality();

    Flow<SubtitleSizeType> observeSubtitleSize();
    Flow<VideoQualityType> observeSelectedVideoQuality();
    Flow<DownloadQualityType> observeSelectedDownloadQuality();
    Flow<Boolean> observeAutoNextPreference();
    Flow<Boolean> observeAutoSkipIntervalPreference();
}
