/*
 * Time conversions that treat a null argument as zero, so secsToMillis(null) gives 0 and
 * secsToMillis(5) gives 5000.
 */
package app.time;

import java.util.concurrent.TimeUnit;

public final class TimeUnits {

    public static final long secsToMillis(Integer secs) {
        return TimeUnit.SECONDS.toMillis(secs != null ? secs.intValue() : 0);
    }

    public static final long secsToMillis(Long secs) {
        return TimeUnit.SECONDS.toMillis(secs != null ? secs.longValue() : 0L);
    }

    public static final long millsToSecs(Long mills) {
        // Truncates toward zero, so 1999 ms gives 1 s.
        return TimeUnit.MILLISECONDS.toSeconds(mills != null ? mills.longValue() : 0L);
    }
}
