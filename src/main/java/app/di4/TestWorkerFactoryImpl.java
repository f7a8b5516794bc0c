/*
 * Creates TestWorker objects from only the context and work parameters; it needs no component
 * provider, so it holds no field.
 */
package app.di4;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.billing.TestWorkerFactory;

import com.lorsatra.billing.TestWorker;

public final class TestWorkerFactoryImpl implements TestWorkerFactory {
  @Override
  public TestWorker create(Context context, WorkerParameters parameters) {
    return new TestWorker(
            context,
            parameters
            );
  }
}
