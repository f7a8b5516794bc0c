// Stand-in for the absent player SDK (not served by any registry here): checks connectivity against one host.
package networking;

import android.content.Context;

public class HostConnectivityChecker implements ConnectivityChecker {
    private final Context context;
    private final String host;

    public HostConnectivityChecker(Context context, String host) {
        this.context = context;
        this.host = host;
    }
}
