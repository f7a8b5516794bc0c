/*
 * Hilt module in the singleton component that puts LazyPurchaseHandleWorkerFactory into the
 * string-keyed map of worker factories, so the worker can be looked up by its class name.
 */
package app.billing;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import com.lorsatra.billing.LazyPurchaseHandleWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = LazyPurchaseHandleWorker.class)
public interface LazyPurchaseHandleWorkerModule {
    // The key must equal the worker's fully qualified class name. Renaming or moving
    // LazyPurchaseHandleWorker without updating this string leaves it with no factory in the map.
    @Binds
    @StringKey("com.lorsatra.billing.LazyPurchaseHandleWorker")
    @IntoMap
    WorkerAssistedFactory<? extends ListenableWorker> bind(LazyPurchaseHandleWorkerFactory factory);
}
