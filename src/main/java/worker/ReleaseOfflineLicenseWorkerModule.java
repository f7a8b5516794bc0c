package worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import com.lorsatra.kona.download.worker.ReleaseOfflineLicenseWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({SingletonComponent.class})
@OriginatingElement(
        topLevelClass = ReleaseOfflineLicenseWorker.class
)
public interface ReleaseOfflineLicenseWorkerModule {
    // The key must match the worker's fully qualified class name exactly, because the worker is
    // looked up by that name.
    @Binds
    @IntoMap
    @StringKey("com.lorsatra.kona.download.worker.ReleaseOfflineLicenseWorker")
    WorkerAssistedFactory<? extends ListenableWorker> bind(ReleaseOfflineLicenseWorkerFactory factory);
}
