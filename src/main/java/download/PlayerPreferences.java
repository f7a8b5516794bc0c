package download;

import com.lorsatra.wplay.core.dto.setting.enums.DownloadQualityType;
import com.lorsatra.wplay.core.dto.setting.enums.SubtitleSizeType;
import com.lorsatra.wplay.core.dto.setting.enums.VideoQualityType;

import kotlinx.coroutines.flow.Flow;

/**
 * Reads and writes player settings. Each setting has a getter for the current value and a Flow for
 * watching its changes.
 */
public interface PlayerPreferences {
    /**
     * 자동 넘기기 설정값 조회
     * @return 자동 넘기기 설정값 (true: 사용, false: 사용 안함)
     */
    boolean getAutoNextPreference();
    /**
     * 선택된 비디오 품질 조회
     * @return 선택된 비디오 품질 타입
     */
    VideoQualityType getSelectedVideoQuality();
    /**
     * 선택된 다운로드 품질 조회
     * @return 선택된 다운로드 품질 타입
     */
    DownloadQualityType getSelectedDownloadQuality();
    
    /**
     * 자동 넘기기 설정값 저장
     * @param isAutoNext 자동 넘기기 사용 여부 (true: 사용, false: 사용 안함)
     */
    void setAutoNextPreference(boolean isAutoNext);
    
    /**
     * 자동 넘기기 설정값 변경 감지를 위한 Flow
     * @return 자동 넘기기 설정값 Flow
     */
    Flow<Boolean> observeAutoNextPreference();
    
    /**
     * 자동 건너 뜀 설정값 저장
     * @param isAutoSkip 자동 건너 뜀 사용 여부 (true: 사용, false: 사용 안함)
     */
    void setAutoSkipIntervalPreference(boolean isAutoSkip);
    
    /**
     * 자동 건너 뜀 설정값 조회
     * @return 자동 건너 뜀 설정값 (true: 사용, false: 사용 안함)
     */
    boolean getAutoSkipIntervalPreference();
    
    /**
     * 자동 건너 뜀 설정값 변경 감지를 위한 Flow
     * @return 자동 건너 뜀 설정값 Flow
     */
    Flow<Boolean> observeAutoSkipIntervalPreference();

    /**
     * 선택된 다운로드 품질 저장
     * @param downloadQuality 선택된 다운로드 품질 타입
     */
    void setDownloadQuality(DownloadQualityType downloadQuality);

    /**
     * 선택된 비디오 품질 저장
     * @param videoQuality 선택된 비디오 품질 타입
     */
    void setVideoQuality(VideoQualityType videoQuality);

    /**
     * Emits the download quality again each time it is changed.
     */
    Flow<DownloadQualityType> observeSelectedDownloadQuality();

    /**
     * Emits the video quality again each time it is changed.
     */
    Flow<VideoQualityType> observeSelectedVideoQuality();

    /**
     * Emits the subtitle size again each time it is changed.
     */
    Flow<SubtitleSizeType> observeSubtitleSize();

    /**
     * Returns the subtitle size stored now.
     */
    SubtitleSizeType getSubtitleSize();
    void setSubtitleSize(SubtitleSizeType subtitleSize);
}
