// Stand-in for androidx.tvprovider:tvprovider (not served here): the common part of PreviewProgram
// and WatchNextProgram. A program is the ContentValues of one row of the platform TV provider
// (android.media.tv.TvContract columns); the builders fill them and the getters read them.
package androidx.tvprovider.media.tv;

import android.content.ContentValues;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.net.Uri;

public abstract class BaseProgram {
    static final String[] BASE_PROJECTION = {
        TvContract.BaseTvColumns._ID,
        TvContract.WatchNextPrograms.COLUMN_TYPE,
        TvContract.WatchNextPrograms.COLUMN_TITLE,
        TvContract.WatchNextPrograms.COLUMN_EPISODE_TITLE,
        TvContract.WatchNextPrograms.COLUMN_EPISODE_DISPLAY_NUMBER,
        TvContract.WatchNextPrograms.COLUMN_SEASON_DISPLAY_NUMBER,
        TvContract.WatchNextPrograms.COLUMN_SEASON_TITLE,
        TvContract.WatchNextPrograms.COLUMN_SHORT_DESCRIPTION,
        TvContract.WatchNextPrograms.COLUMN_CANONICAL_GENRE,
        TvContract.WatchNextPrograms.COLUMN_POSTER_ART_URI,
        TvContract.WatchNextPrograms.COLUMN_POSTER_ART_ASPECT_RATIO,
        TvContract.WatchNextPrograms.COLUMN_INTENT_URI,
        TvContract.WatchNextPrograms.COLUMN_INTERNAL_PROVIDER_ID,
        TvContract.WatchNextPrograms.COLUMN_INTERNAL_PROVIDER_DATA,
        TvContract.WatchNextPrograms.COLUMN_CONTENT_ID,
        TvContract.WatchNextPrograms.COLUMN_DURATION_MILLIS,
        TvContract.WatchNextPrograms.COLUMN_LAST_PLAYBACK_POSITION_MILLIS,
    };

    final ContentValues values;

    BaseProgram(ContentValues values) {
        this.values = values;
    }

    public long getId() {
        Long id = values.getAsLong(TvContract.BaseTvColumns._ID);
        return id == null ? -1L : id;
    }

    public String getTitle() {
        return values.getAsString(TvContract.WatchNextPrograms.COLUMN_TITLE);
    }

    public String getEpisodeTitle() {
        return values.getAsString(TvContract.WatchNextPrograms.COLUMN_EPISODE_TITLE);
    }

    public String getSeasonNumber() {
        return values.getAsString(TvContract.WatchNextPrograms.COLUMN_SEASON_DISPLAY_NUMBER);
    }

    public String getSeasonTitle() {
        return values.getAsString(TvContract.WatchNextPrograms.COLUMN_SEASON_TITLE);
    }

    public Uri getPosterArtUri() {
        String uri = values.getAsString(TvContract.WatchNextPrograms.COLUMN_POSTER_ART_URI);
        return uri == null ? null : Uri.parse(uri);
    }

    public String getInternalProviderId() {
        return values.getAsString(TvContract.WatchNextPrograms.COLUMN_INTERNAL_PROVIDER_ID);
    }

    public String getContentId() {
        return values.getAsString(TvContract.WatchNextPrograms.COLUMN_CONTENT_ID);
    }

    public int getLastPlaybackPositionMillis() {
        Integer v = values.getAsInteger(TvContract.WatchNextPrograms.COLUMN_LAST_PLAYBACK_POSITION_MILLIS);
        return v == null ? -1 : v;
    }

    /** The values to insert or update, without the row id. */
    public ContentValues toContentValues() {
        ContentValues copy = new ContentValues(values);
        copy.remove(TvContract.BaseTvColumns._ID);
        return copy;
    }

    /** Reads every column of the cursor's current row into values. */
    static void readRow(Cursor cursor, ContentValues values) {
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            String name = cursor.getColumnName(i);
            switch (cursor.getType(i)) {
                case Cursor.FIELD_TYPE_INTEGER: values.put(name, cursor.getLong(i)); break;
                case Cursor.FIELD_TYPE_FLOAT: values.put(name, cursor.getDouble(i)); break;
                case Cursor.FIELD_TYPE_STRING: values.put(name, cursor.getString(i)); break;
                case Cursor.FIELD_TYPE_BLOB: values.put(name, cursor.getBlob(i)); break;
                default: values.putNull(name); break;
            }
        }
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<T extends Builder<T>> {
        final ContentValues values;

        Builder() {
            values = new ContentValues();
        }

        Builder(BaseProgram other) {
            values = new ContentValues(other.values);
        }

        public T setType(int type) {
            values.put(TvContract.WatchNextPrograms.COLUMN_TYPE, type);
            return (T) this;
        }

        public T setTitle(String title) {
            values.put(TvContract.WatchNextPrograms.COLUMN_TITLE, title);
            return (T) this;
        }

        public T setEpisodeTitle(String episodeTitle) {
            values.put(TvContract.WatchNextPrograms.COLUMN_EPISODE_TITLE, episodeTitle);
            return (T) this;
        }

        public T setEpisodeNumber(int episodeNumber) {
            values.put(TvContract.WatchNextPrograms.COLUMN_EPISODE_DISPLAY_NUMBER, String.valueOf(episodeNumber));
            return (T) this;
        }

        public T setSeasonNumber(int seasonNumber) {
            values.put(TvContract.WatchNextPrograms.COLUMN_SEASON_DISPLAY_NUMBER, String.valueOf(seasonNumber));
            return (T) this;
        }

        public T setSeasonTitle(String seasonTitle) {
            values.put(TvContract.WatchNextPrograms.COLUMN_SEASON_TITLE, seasonTitle);
            return (T) this;
        }

        public T setDescription(String description) {
            values.put(TvContract.WatchNextPrograms.COLUMN_SHORT_DESCRIPTION, description);
            return (T) this;
        }

        public T setGenre(String genre) {
            values.put(TvContract.WatchNextPrograms.COLUMN_CANONICAL_GENRE, genre);
            return (T) this;
        }

        public T setPosterArtUri(Uri posterArtUri) {
            values.put(TvContract.WatchNextPrograms.COLUMN_POSTER_ART_URI, posterArtUri == null ? null : posterArtUri.toString());
            return (T) this;
        }

        public T setPosterArtAspectRatio(int ratio) {
            values.put(TvContract.WatchNextPrograms.COLUMN_POSTER_ART_ASPECT_RATIO, ratio);
            return (T) this;
        }

        public T setIntentUri(Uri intentUri) {
            values.put(TvContract.WatchNextPrograms.COLUMN_INTENT_URI, intentUri == null ? null : intentUri.toString());
            return (T) this;
        }

        public T setInternalProviderId(String internalProviderId) {
            values.put(TvContract.WatchNextPrograms.COLUMN_INTERNAL_PROVIDER_ID, internalProviderId);
            return (T) this;
        }

        public T setInternalProviderData(byte[] internalProviderData) {
            values.put(TvContract.WatchNextPrograms.COLUMN_INTERNAL_PROVIDER_DATA, internalProviderData);
            return (T) this;
        }

        public T setContentId(String contentId) {
            values.put(TvContract.WatchNextPrograms.COLUMN_CONTENT_ID, contentId);
            return (T) this;
        }

        public T setDurationMillis(int durationMillis) {
            values.put(TvContract.WatchNextPrograms.COLUMN_DURATION_MILLIS, durationMillis);
            return (T) this;
        }

        public T setLastPlaybackPositionMillis(int lastPlaybackPositionMillis) {
            values.put(TvContract.WatchNextPrograms.COLUMN_LAST_PLAYBACK_POSITION_MILLIS, lastPlaybackPositionMillis);
            return (T) this;
        }
    }
}
