/*
 * Background thread that sends one ping. It starts from a fixed endpoint URL, appends every map
 * entry as a query parameter and hands the finished URL string to PingSender.
 */
package analytics3;

import android.net.Uri;

import java.util.HashMap;
import java.util.Set;

public final class PingRequestThread extends Thread {
    public final HashMap params;

    public PingRequestThread(HashMap map) {
        params = map;
    }

    @Override
    public final void run() {
        Uri.Builder buildUpon = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
        HashMap hashMap = this.params;
        // HashMap iteration order is unspecified, so the order of the query parameters can vary.
        for (String str : (Set<String>) hashMap.keySet()) {
            buildUpon.appendQueryParameter(str, (String) hashMap.get(str));
        }
        PingSender.sendPing(buildUpon.build().toString());
    }
}
