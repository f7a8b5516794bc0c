/*
 * Deferred creator of the process-wide CastContext: call builds it once under CastContext.sLock
 * from the captured context, options, extra session providers and loaders, then returns the shared
 * instance. Later calls find it already set and return it, so their own arguments are ignored.
 */
package cast.framework;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.ModuleUnavailableException;
import com.google.android.gms.internal.cast.zzbf;

import cast.framework.ModuleLoader;

import java.util.concurrent.Callable;

public final class SessionManagerInitializer implements Callable {
    public final Context context;
    public final CastOptions castOptions;
    public final CastOptionsProviding optionsProvider;
    public final zzbf moduleProvider;
    public final ModuleLoader moduleLoader;

    public SessionManagerInitializer(Context context, CastOptions castOptions, CastOptionsProviding optionsProvider,
            zzbf moduleProvider, ModuleLoader moduleLoader) {
        this.context = context;
        this.castOptions = castOptions;
        this.optionsProvider = optionsProvider;
        this.moduleProvider = moduleProvider;
        this.moduleLoader = moduleLoader;
    }

    @Override
    public final Object call() throws ModuleUnavailableException {
        // The fields are final, so copying them to locals before locking does not change which
        // values are used.
        Context context = this.context;
        CastOptions castOptions = this.castOptions;
        CastOptionsProviding optionsProvider = this.optionsProvider;
        zzbf moduleProvider = this.moduleProvider;
        ModuleLoader moduleLoader = this.moduleLoader;

        synchronized (CastContext.sLock) {
            // Checking for null inside the lock means concurrent calls create at most one
            // CastContext; getAdditionalSessionProviders is called only by the call that creates
            // it.
            if (CastContext.sInstance == null) {
                // Create a new instance of CastContext if it doesn't exist
                CastContext.sInstance = new CastContext(
                        context,
                        castOptions,
                        optionsProvider.getAdditionalSessionProviders(context),
                        moduleProvider,
                        moduleLoader
                );
            }
        }

        // Returns whichever instance is set, whether this call created it or an earlier one did.
        return CastContext.sInstance;
    }
}
