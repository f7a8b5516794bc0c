/*
 * Formats second and millisecond counts into timer, playback, remaining-time and duration strings,
 * and counts calendar days between dates. Methods that take a Context resolve string resources at
 * once, while the FormatString variants return a resource id with its arguments and need no
 * context. Every split into hours, minutes and seconds uses integer division and remainder.
 */
package app.ui.common;

import android.content.Context;

import com.lorsatra.wplay.core.view.text.FormatString;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import res.StringResources;

public final class TimeUtils {
    public static long daysBetween(Date date, Date date2) {
        // A start date after the end date returns -1 instead of a count.
        if (date.after(date2)) {
            return -1L;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so both dates drop to
        // local midnight and only the calendar day counts.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);
        calendar2.set(11, 0);
        calendar2.set(12, 0);
        calendar2.set(13, 0);
        calendar2.set(14, 0);
        long j = 0;
        // Steps one day at a time (field 5 is DAY_OF_MONTH) until the end is reached. Mon 23:00 to
        // Wed 01:00 truncates to two midnights and returns 2; the same day returns 0.
        while (calendar.before(calendar2)) {
            calendar.add(5, 1);
            j++;
        }
        return j;
    }

    public static String getStringForTimer(Context context, long j) {
        long j2 = j % 60;
        long j3 = (j / 60) % 60;
        long j4 = j / 3600;
        long j5 = j4 / 24;
        // Input is in seconds. 93784 gives 1 day, with 26 hours reduced to 2, plus 3 minutes and 4
        // seconds, shown in the day format. 3725, with no whole day, gives "01:02:05".
        if (j5 > 0) {
            j4 %= 24;
        }
        if (j5 > 0) {
            return context.getString(StringResources.time_format_day_hour_min_sec, Long.valueOf(j5), Long.valueOf(j4), Long.valueOf(j3), Long.valueOf(j2));
        }
        return String.format(Locale.getDefault(), "%1$02d:%2$02d:%3$02d", Long.valueOf(j4), Long.valueOf(j3), Long.valueOf(j2));
    }

    public static String getStringForPlayTime(long j) {
        // Negative positions clamp to zero, and hours appear only when nonzero: 3725 gives
        // "1:02:05" and 125 gives "02:05".
        if (j < 0) {
            j = 0;
        }
        long j2 = j % 60;
        long j3 = (j / 60) % 60;
        long j4 = j / 3600;
        if (j4 > 0) {
            return String.format(Locale.getDefault(), "%1$d:%2$02d:%3$02d", Long.valueOf(j4), Long.valueOf(j3), Long.valueOf(j2));
        }
        return String.format(Locale.getDefault(), "%1$02d:%2$02d", Long.valueOf(j3), Long.valueOf(j2));
    }

    public static String getRemainTimeString(Context context, Long l) {
        String string;
        // l is an epoch-millisecond deadline and must be non-null. Each unit is truncated and then
        // incremented, so partial units round up: 90 minutes left gives 2 hours, and 30 seconds
        // left gives 1 minute.
        long currentTimeMillis = l.longValue() - System.currentTimeMillis();
        int i = (int) ((currentTimeMillis / 1000) / 86400);
        int i2 = (int) ((currentTimeMillis / 1000) / 3600);
        int i3 = (int) ((currentTimeMillis / 1000) / 60);
        if (i > 0) {
            string = context.getString(StringResources.time_format_day, Integer.valueOf(i + 1));
        } else if (i2 > 0) {
            string = context.getString(StringResources.time_format_hour, Integer.valueOf(i2 + 1));
        } else {
            string = context.getString(StringResources.time_format_min, Integer.valueOf(i3 + 1));
        }
        return context.getString(StringResources.remain_time, string);
    }

    public static String getDurationInString(Context context, int i) {
        int i2 = i / 3600;
        int i3 = (i % 3600) / 60;
        // Under a minute, the seconds formatter is used. Above that, seconds are dropped: 150
        // gives 2 minutes, 3600 gives 1 hour and 3660 gives 1 hour 1 minute.
        if (i < 60) {
            return getSecondsInString(context, i);
        }
        if (i2 == 0) {
            return context.getResources().getString(StringResources.time_format_min, Integer.valueOf(i3));
        } else if (i3 == 0) {
            return context.getResources().getString(StringResources.time_format_hour, Integer.valueOf(i2));
        } else {
            return context.getResources().getString(StringResources.time_format_hour_min, Integer.valueOf(i2), Integer.valueOf(i3));
        }
    }

    public static FormatString getDurationFormatInString(int i) {
        int i2 = i / 3600;
        int i3 = (i % 3600) / 60;
        if (i < 60) {
            return getSecondsFormatInString(i);
        }
        // Uses the same branching as getDurationInString but returns a FormatString; single-value
        // forms pass null as the second argument.
        if (i2 == 0) {
            return FormatString.invoke(StringResources.time_format_min, i3, null);
        } else if (i3 == 0) {
            return FormatString.invoke(StringResources.time_format_hour, i2, null);
        } else {
            return FormatString.invoke(StringResources.time_format_hour_min, i2, i3);
        }
    }

    public static String getSecondsInString(Context context, int i) {
        int i2 = i / 3600;
        int i3 = (i % 3600) / 60;
        int i4 = i % 60;
        // The largest nonzero unit leads: 3725 gives hours, minutes and seconds, 65 gives minutes
        // and seconds, and 5 gives seconds only.
        if (i2 > 0) {
            return context.getString(StringResources.time_format_hour_min_sec, Integer.valueOf(i2), Integer.valueOf(i3), Integer.valueOf(i4));
        }
        if (i3 > 0) {
            return context.getString(StringResources.time_format_min_sec, Integer.valueOf(i3), Integer.valueOf(i4));
        }
        return context.getString(StringResources.time_format_sec, Integer.valueOf(i4));
    }

    public static FormatString getSecondsFormatInString(int i) {
        int i2 = i / 3600;
        int i3 = (i % 3600) / 60;
        int i4 = i % 60;
        if (i2 > 0) {
            return FormatString.invoke(StringResources.time_format_hour_min_sec, Integer.valueOf(i2), Integer.valueOf(i3), Integer.valueOf(i4));
        }
        if (i3 > 0) {
            return FormatString.invoke(StringResources.time_format_min_sec, Integer.valueOf(i3), Integer.valueOf(i4));
        }
        return FormatString.invoke(StringResources.time_format_sec, Integer.valueOf(i4));
    }

    public static String getTimeInStringWithSign(long j) {
        boolean z;
        // A sign is always printed, "+" for zero or positive: -3725 gives "-1:02:05" and 65 gives
        // "+01:05".
        if (j < 0) {
            z = true;
            j = Math.abs(j);
        } else {
            z = false;
        }
        long j2 = j % 60;
        long j3 = (j / 60) % 60;
        long j4 = j / 3600;
        String str = "+";
        if (j4 > 0) {
            StringBuilder sb = new StringBuilder();
            if (z) {
                str = "-";
            }
            sb.append(str);
            sb.append(String.format(Locale.getDefault(), "%1$d:%2$02d:%3$02d", Long.valueOf(j4), Long.valueOf(j3), Long.valueOf(j2)));
            return sb.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        if (z) {
            str = "-";
        }
        sb2.append(str);
        sb2.append(String.format(Locale.getDefault(), "%02d:%02d", Long.valueOf(j3), Long.valueOf(j2)));
        return sb2.toString();
    }
}
