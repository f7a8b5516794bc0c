/*
 * Returns a new zzr built from the given context as the AppSetIdClient implementation.
 */
package appset;

import android.content.Context;

import com.google.android.gms.internal.appset.zzr;

public final class AppSetIdClientFactory {

    public static AppSetIdClient getClient(Context ctx) {
        return new zzr(ctx);
    }
}
