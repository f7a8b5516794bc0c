/*
 * Puts LegacyDownloadMigrationWorkerFactory into the singleton component's map of worker
 * factories, keyed by the worker's class name. Hilt's worker factory can then find it when
 * WorkManager asks for that worker class.
 */
package app.work3;

import com.lorsatra.data.download.LegacyDownloadMigrationWorker;

import androidx.hilt.work.WorkerAssistedFactory;

import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = LegacyDownloadMigrationWorker.class
)
@Module
@InstallIn({SingletonComponent.class})
public interface LegacyDownloadMigrationWorkerModule {
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.data.download.LegacyDownloadMigrationWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(LegacyDownloadMigrationWorkerFactory factory);
}
