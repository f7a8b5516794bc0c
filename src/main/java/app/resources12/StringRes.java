package app.resources12;

import com.lorsatra.wplay.R;

/** String resource ids of the content and download actions, by name. */
public final class StringRes {
    private StringRes() {}

    public static final int all_download_refresh_license = R.string.all_download_refresh_license;
    public static final int all_download_remove = R.string.all_download_remove;
    public static final int content_detail = R.string.content_detail;
    public static final int do_play = R.string.do_play;
    public static final int download_refresh_license = R.string.download_refresh_license;
    public static final int download_remove = R.string.download_remove;
    public static final int download_retry = R.string.download_retry;
    public static final int download_stop = R.string.download_stop;
    public static final int download_status_wating = R.string.aos_download_status_wating;
    public static final int download_in_progress = R.string.download_in_progress;
    public static final int download_expired = R.string.download_expired;
    public static final int error_download_storage_almost_full_message = R.string.error_download_storage_almost_full_message;
    public static final int error_download_occurred = R.string.error_download_occurred;
}
