// Stand-in for the absent player SDK (not served by any registry here): the SDK crash reporter.
// Reports go to the Android log; the keys set are kept and written with each report.
package crashreport;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CrashReporter {
    private static final Map<String, String> values = new LinkedHashMap<String, String>();

    private CrashReporter() {
    }

    public static synchronized void set(String key, String value) {
        values.put(key, value);
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static synchronized void report(Throwable error) {
        Log.e("CrashReporter", "Report " + values, error);
    }
}
