package worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import com.lorsatra.kona.download.worker.DownloadEventSendWorker;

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
        topLevelClass = DownloadEventSendWorker.class
)
public interface DownloadEventSendWorkerModule {
    // Keyed by the worker's fully qualified class name, so a rename must update this string or the
    // worker factory cannot find it.
    @Binds
    @IntoMap
    @StringKey("com.lorsatra.kona.download.worker.DownloadEventSendWorker")
    WorkerAssistedFactory<? extends ListenableWorker> bind(DownloadEventSendWorkerFactory factory);
}
