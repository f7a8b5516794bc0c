/*
 * Hilt module in the singleton component that adds PurchasedRestoreWorkerFactory to the
 * string-keyed worker factory map, so the worker can be created by its class name.
 */
package app.billing;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import com.lorsatra.billing.PurchasedRestoreWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = PurchasedRestoreWorker.class)
public interface PurchasedRestoreWorkerModule {
    // The key must equal PurchasedRestoreWorker's fully qualified class name. Moving or renaming
    // the worker without changing this string leaves it with no factory.
    @Binds
    @StringKey("com.lorsatra.billing.PurchasedRestoreWorker")
    @IntoMap
    WorkerAssistedFactory<? extends ListenableWorker> bind(PurchasedRestoreWorkerFactory factory);
}
