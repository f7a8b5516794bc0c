/*
 * Dagger module in the singleton component that adds WorkerFactory to a multibound map of worker
 * assisted factories.
 */
package app.work2;

import com.lorsatra.tv.features.watchnext.worker.WatchNextWorker;

import androidx.hilt.work.WorkerAssistedFactory;

import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = WatchNextWorker.class)
public interface WorkerBindingModule {
    // Hilt's worker factory looks up this map by the worker's class name, so this string must
    // change if the worker class is renamed or moved.
    @StringKey("com.lorsatra.tv.features.watchnext.worker.WatchNextWorker")
    @IntoMap
    @Binds
    WorkerAssistedFactory<? extends ListenableWorker> bind(WorkerFactory workerFactory);
}
