/*
 * Stores and reads a flag, video_quality_edu in the PrefUtil$Preference group, recording that the
 * video quality education was shown.
 */
package com.lorsatra.wplay.helpers;

import app.util.SharedPrefHelper;

final public class VideoQualityEduHelper {

    public static boolean hasShownVideoQualityEdu() {
        return SharedPrefHelper.getBoolean("PrefUtil$Preference", "video_quality_edu");
    }

    public static void setVideoQualityEduShown() {
        SharedPrefHelper.setBoolean("PrefUtil$Preference", "video_quality_edu", true);
    }
}
