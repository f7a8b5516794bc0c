package app.player.settings;

import com.lorsatra.wplay.core.dto.setting.enums.DownloadQualityType;
import com.lorsatra.wplay.core.dto.setting.enums.SubtitleSizeType;
import com.lorsatra.wplay.core.dto.setting.enums.VideoQualityType;

import zw.i_2;

public interface PlayerSettingsStore {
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

    i_2<SubtitleSizeType> observeSubtitleSize();
    /**
     * Each observe method pairs with a getter above; the returned stream carries the current
     * stored value and later changes.
     */
    i_2<VideoQualityType> observeSelectedVideoQuality();
    i_2<DownloadQualityType> observeSelectedDownloadQuality();
    i_2<Boolean> observeAutoNextPreference();
    i_2<Boolean> observeAutoSkipIntervalPreference();
}
