// Stand-in for androidx.tvprovider:tvprovider (not served here): WatchNextProgram, one row of the
// platform TV provider's Watch Next table (android.media.tv.TvContract.WatchNextPrograms).
package androidx.tvprovider.media.tv;

import android.content.ContentValues;
import android.database.Cursor;
import android.media.tv.TvContract;

public final class WatchNextProgram extends BaseProgram {
    public static final String[] PROJECTION = concat(BASE_PROJECTION, new String[] {
        TvContract.WatchNextPrograms.COLUMN_WATCH_NEXT_TYPE,
        TvContract.WatchNextPrograms.COLUMN_LAST_ENGAGEMENT_TIME_UTC_MILLIS,
    });

    WatchNextProgram(ContentValues values) {
        super(values);
    }

    public int getWatchNextType() {
        Integer type = values.getAsInteger(TvContract.WatchNextPrograms.COLUMN_WATCH_NEXT_TYPE);
        return type == null ? -1 : type;
    }

    public long getLastEngagementTimeUtcMillis() {
        Long time = values.getAsLong(TvContract.WatchNextPrograms.COLUMN_LAST_ENGAGEMENT_TIME_UTC_MILLIS);
        return time == null ? -1L : time;
    }

    public static WatchNextProgram fromCursor(Cursor cursor) {
        ContentValues values = new ContentValues();
        readRow(cursor, values);
        return new WatchNextProgram(values);
    }

    private static String[] concat(String[] a, String[] b) {
        String[] all = new String[a.length + b.length];
        System.arraycopy(a, 0, all, 0, a.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    public static final class Builder extends BaseProgram.Builder<Builder> {
        public Builder() {}

        public Builder(WatchNextProgram other) {
            super(other);
        }

        public Builder setWatchNextType(int watchNextType) {
            values.put(TvContract.WatchNextPrograms.COLUMN_WATCH_NEXT_TYPE, watchNextType);
            return this;
        }

        public Builder setLastEngagementTimeUtcMillis(long lastEngagementTimeUtcMillis) {
            values.put(TvContract.WatchNextPrograms.COLUMN_LAST_ENGAGEMENT_TIME_UTC_MILLIS, lastEngagementTimeUtcMillis);
            return this;
        }

        public WatchNextProgram build() {
            return new WatchNextProgram(new ContentValues(values));
        }
    }
}
