/*
 * IntentService base that injects UpdateRecommendationsService fields through Hilt before the
 * service is created, using a lazily built service component manager shared across threads.
 */
package app.recommendation;

import android.app.IntentService;

import com.lorsatra.wplay.service.UpdateRecommendationsService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class RecommendationServiceBase extends IntentService implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a thread that sees it non-null also sees the fully built manager.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public RecommendationServiceBase() {
        // IntentService uses this name for its worker thread.
        super("RecommendationService");
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Lazily creates the component manager, guarded by double-checked locking.
     */
    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate() {
        if (!injected) {
            // Injection runs before super.onCreate, so injected fields such as the session manager
            // are set before the service starts handling work.
            injected = true;
            ((RecommendationServiceComponent) generatedComponent())
                    .injectUpdateRecommendationsService(UnsafeCasts.<UpdateRecommendationsService>unsafeCast(this));
        }
        super.onCreate();
    }
}
