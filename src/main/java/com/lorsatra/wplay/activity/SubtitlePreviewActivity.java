package com.lorsatra.wplay.activity;

/**
 * Same screen as MainActivity, as its own activity for the subtitle settings preview
 * (FragmentTask.SETTING_SUBTITLE_PREVIEW).
 */
public class SubtitlePreviewActivity extends MainActivity {
}
