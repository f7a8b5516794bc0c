/*
 * Base class for providers that create cast sessions in one category, and expose a binder that
 * wraps the provider.
 */
package cast.framework;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.common.internal.Preconditions;

public abstract class SessionProvider {
    /**
     * The wrapper is built during field initialization, before the constructor body has set
     * context and category.
     */
    private final SessionProviderWrapper binder = new SessionProviderWrapper(this);
    private final Context context;
    private final String category;

    public SessionProvider(Context context, String s) {
        // Null context or empty category fails here; only the application context is kept, so
        // providers never hold an activity.
        this.context = Preconditions.checkNotNull(context).getApplicationContext();
        this.category = Preconditions.checkNotEmpty(s);
    }

    public abstract CastSession2 createSession(String str);

    public abstract boolean isSessionRecoverable();

    public final String getCategory() {
        return category;
    }

    public final Context getContext() {
        return context;
    }

    public final IBinder getBinder() {
        return binder;
    }
}
