package res;

import com.lorsatra.wplay.R;

/**
 * String resource ids by name for the time formatting (app.ui.common.TimeUtils) that imports them
 * from this package. Each field is the R value of the string of the same name.
 */
public final class StringResources {

    private StringResources() {}

    public static final int remain_time = R.string.remain_time;
    public static final int time_format_day = R.string.time_format_day;
    public static final int time_format_day_hour_min_sec = R.string.time_format_day_hour_min_sec;
    public static final int time_format_hour = R.string.time_format_hour;
    public static final int time_format_hour_min = R.string.time_format_hour_min;
    public static final int time_format_hour_min_sec = R.string.time_format_hour_min_sec;
    public static final int time_format_min = R.string.time_format_min;
    public static final int time_format_min_sec = R.string.time_format_min_sec;
    public static final int time_format_sec = R.string.time_format_sec;
}
