// Stand-in for the absent player SDK (not served by any registry here): loads the SDK licence for a context.
// There is no licence to be had without the SDK: loading always fails.
package licensing;

import android.content.Context;

import com.branovex.LicenseLoader;

import java.io.IOException;

public class ContextLicenseLoader implements LicenseLoader {
    private final Context context;

    public ContextLicenseLoader(Context context) {
        this.context = context;
    }

    @Override
    public String load() throws IOException {
        throw new IOException("No player SDK licence available for " + context.getPackageName());
    }
}
