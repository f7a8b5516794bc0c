/*
 * Hilt module in the singleton component that adds TestWorkerFactory to the string-keyed map of
 * worker factories.
 */
package app.billing;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import com.lorsatra.billing.TestWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = TestWorker.class)
public interface TestWorkerModule {
    // The key must match TestWorker's fully qualified class name, because lookup goes by that
    // name.
    @Binds
    @StringKey("com.lorsatra.billing.TestWorker")
    @IntoMap
    WorkerAssistedFactory<? extends ListenableWorker> bind(TestWorkerFactory factory);
}
