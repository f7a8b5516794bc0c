/*
 * Maps each dispatcher qualifier to one kotlinx dispatcher for the whole application, used by the
 * factories through the shared INSTANCE. Each provides method simply returns the library's global
 * dispatcher, so repeated calls yield the same object.
 */
package core.coroutines.di;

import com.lorsatra.wplay.core.coroutines.DefaultDispatcher;
import com.lorsatra.wplay.core.coroutines.IoDispatcher;
import com.lorsatra.wplay.core.coroutines.MainDispatcher;
import com.lorsatra.wplay.core.coroutines.MainImmediateDispatcher;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

@Module
@InstallIn(SingletonComponent.class)
public final class DispatcherModule {
   /**
    * The factories call the provides methods through this instance instead of creating their own.
    */
   public static final DispatcherModule INSTANCE = new DispatcherModule();

   @Provides
   @DefaultDispatcher
   public final CoroutineDispatcher providesDefaultDispatcher() {
      // Shared pool meant for CPU-bound work.
      return Dispatchers.getDefault();
   }

   @Provides
   @IoDispatcher
   public final CoroutineDispatcher providesIoDispatcher() {
      // Meant for blocking I/O; it shares threads with the default pool but permits more
      // concurrent work.
      return Dispatchers.getIO();
   }

   @Provides
   @MainDispatcher
   public final CoroutineDispatcher providesMainDispatcher() {
      // Resolving Main needs a main-thread dispatcher implementation on the classpath, or using it
      // fails at runtime.
      return Dispatchers.getMain();
   }

   @Provides
   @MainImmediateDispatcher
   public final CoroutineDispatcher providesMainImmediateDispatcher() {
      // Runs code at once, without re-dispatching, when the caller is already on the main thread.
      return Dispatchers.getMain().getImmediate();
   }
}
