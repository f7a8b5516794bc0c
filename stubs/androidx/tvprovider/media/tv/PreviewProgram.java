// Stand-in for androidx.tvprovider:tvprovider (not served here): PreviewProgram, one row of the
// platform TV provider's preview programs table (android.media.tv.TvContract.PreviewPrograms).
package androidx.tvprovider.media.tv;

import android.content.ContentValues;
import android.database.Cursor;
import android.media.tv.TvContract;

public final class PreviewProgram extends BaseProgram {
    PreviewProgram(ContentValues values) {
        super(values);
    }

    public long getChannelId() {
        Long id = values.getAsLong(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID);
        return id == null ? -1L : id;
    }

    public static PreviewProgram fromCursor(Cursor cursor) {
        ContentValues values = new ContentValues();
        readRow(cursor, values);
        return new PreviewProgram(values);
    }

    public static final class Builder extends BaseProgram.Builder<Builder> {
        public Builder() {}

        public Builder(PreviewProgram other) {
            super(other);
        }

        public Builder setChannelId(long channelId) {
            values.put(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID, channelId);
            return this;
        }

        public PreviewProgram build() {
            return new PreviewProgram(new ContentValues(values));
        }
    }
}
