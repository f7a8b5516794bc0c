package worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import com.lorsatra.kona.download.worker.ExtraMediaDownloadWorker;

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
        topLevelClass = ExtraMediaDownloadWorker.class
)
public interface ExtraMediaDownloadWorkerModule {
    // The key must equal the worker's fully qualified class name, or lookup by class name misses
    // this factory.
    @Binds
    @IntoMap
    @StringKey("com.lorsatra.kona.download.worker.ExtraMediaDownloadWorker")
    WorkerAssistedFactory<? extends ListenableWorker> bind(ExtraMediaDownloadWorkerFactory factory);
}
