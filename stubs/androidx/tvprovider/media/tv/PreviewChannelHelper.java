// Stand-in for androidx.tvprovider:tvprovider (not served here): PreviewChannelHelper, the part that
// writes Watch Next programs into the platform TV provider (android.media.tv.TvContract).
package androidx.tvprovider.media.tv;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;

public class PreviewChannelHelper {
    private final Context context;

    public PreviewChannelHelper(Context context) {
        this.context = context;
    }

    /** Inserts the program into the Watch Next row; returns its new row id, or -1 if none was made. */
    public long publishWatchNextProgram(WatchNextProgram program) {
        Uri uri = context.getContentResolver().insert(
                TvContractCompat.WatchNextPrograms.CONTENT_URI, program.toContentValues());
        return uri == null ? -1 : ContentUris.parseId(uri);
    }

    /** Writes the program's values over the Watch Next row with the given id. */
    public void updateWatchNextProgram(WatchNextProgram upgrade, long programId) {
        context.getContentResolver().update(
                TvContractCompat.buildWatchNextProgramUri(programId), upgrade.toContentValues(), null, null);
    }
}
