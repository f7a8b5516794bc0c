package contentdownload;

import androidx.media3.exoplayer.offline.DownloadService;

import com.lorsatra.kona.download.ContentDownloadService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for the download service; its onCreate injects the service's fields through the service
 * component before the DownloadService setup reads the download manager.
 */
public abstract class ContentDownloadServiceBase extends DownloadService implements GeneratedComponentManagerHolder {
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public ContentDownloadServiceBase(int foregroundNotificationId) {
        super(foregroundNotificationId);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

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
            injected = true;
            ((ContentDownloadService_GeneratedInjector) generatedComponent())
                    .injectContentDownloadService(UnsafeCasts.<ContentDownloadService>unsafeCast(this));
        }
        super.onCreate();
    }
}
