/*
 * Builds WatchNextWorker instances, assembling two program lookups and an IO dispatcher on each
 * call. The series lookup wraps a content remote data source created by the application component,
 * and the movie lookup wraps a content digest use case over the content repository from its
 * provider. New lookup and use case objects are constructed on every create call.
 */
package app.di4;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorsatra.tv.features.watchnext.worker.WatchNextWorker;

import core.coroutines.di.IoDispatcherFactory;
import app.usecase2.GetTvContentDigestUseCase;
import watchnext.GetMovieWatchNextProgram;
import watchnext.GetSeriesWatchNextProgram;
import app.di4.WatchNextWorkerFactory;

public final class WatchNextWorkerFactoryImpl implements WatchNextWorkerFactory {
  public final DaggerAppComponent.AppComponentImpl.SwitchingProvider component;

  public WatchNextWorkerFactoryImpl(DaggerAppComponent.AppComponentImpl.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public WatchNextWorker create(Context context, WorkerParameters parameters) {
    // The dispatcher comes from the static IoDispatcherFactory method rather than from the
    // component held in the field.
    return new WatchNextWorker(
            context,
            parameters,
            new GetSeriesWatchNextProgram(component.componentSelf.createContentRemoteDataSource()),
            new GetMovieWatchNextProgram(
                new GetTvContentDigestUseCase(component.componentSelf.contentRepositoryProvider.get())),
            IoDispatcherFactory.providesIoDispatcher()
            );
  }
}
