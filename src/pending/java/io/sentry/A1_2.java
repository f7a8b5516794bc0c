/*
 * As a span-finished callback, decides whether the tracer schedules its finish or finishes at
 * once. As a scope callback, passes the scope a listener built around the tracer.
 */
package io.sentry;

import app.callbacks6.ErrorDetailResultListener;

public final class A1_2 implements SpanFinishedCallback, ScopeCallback {

  public final SentryTracer tracer;

  public A1_2(SentryTracer tracer) {
    this.tracer = tracer;
  }

  @Override
  public void execute(Span span) {
    final SentryTracer.FinishStatus finishStatus = tracer.f;
    final TransactionOptions options = tracer.s;
    // With an idle timeout, finishing is scheduled, not done at once; when waiting for children,
    // it is scheduled only if tracer.e() is true.
    if (options.getIdleTimeout() != null) {
      if (options.isWaitForChildren()) {
        if (tracer.e()) {
          tracer.scheduleFinish();
        }
      } else {
        tracer.scheduleFinish();
      }
    } else {
      // Without an idle timeout, the tracer finishes here only when finishStatus.a is true, using
      // finishStatus.b.
      if (finishStatus.a) {
        tracer.finish(finishStatus.b);
      }
    }
  }

  @Override
  public void run(M_2 scope) {
    scope.withTransaction(new ErrorDetailResultListener(20, tracer, scope));
  }
}
