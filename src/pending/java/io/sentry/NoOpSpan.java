/*
 * Span that records nothing. Setters and finish calls do nothing, getters return null, false or
 * empty values, and every startChild overload hands back the shared singleton.
 */
package io.sentry;

import io.sentry.protocol.SentryId;

import java.util.List;

/** A NoOp implementation of {@link ISpan}. */
public final class NoOpSpan implements ISpan {

  public static final NoOpSpan instance = new NoOpSpan();

  public static NoOpSpan getInstance() {
    return instance;
  }

  @Override
  public ISpan startChild(
      String operation,
      String description,
      SentryDate timestamp,
      Instrumenter instrumenter) {
    // Children are the same singleton, so nesting spans under a no-op span allocates nothing.
    return getInstance();
  }

  @Override
  public ISpan startChild(
      String operation,
      String description,
      SentryDate timestamp,
      Instrumenter instrumenter,
      SpanOptions spanOptions) {
    return getInstance();
  }

  @Override
  public ISpan startChild(String operation, String description) {
    return getInstance();
  }

  @Override
  public BaggageHeader toBaggageHeader(List<String> thirdPartyBaggageHeaders) {
    // No baggage header is produced, so callers must handle null.
    return null;
  }

  @Override
  public boolean updateEndDate(SentryDate endDate) {
    return false;
  }

  @Override
  public void finish() {}

  @Override
  public void setTag(String key, String value) {}

  @Override
  public SpanStatus getStatus() {
    return null;
  }

  @Override
  public void setStatus(SpanStatus spanStatus) {}

  @Override
  public void setThrowable(Throwable throwable) {}

  @Override
  public boolean isFinished() {
    // Stays false forever, because the finish methods change no state.
    return false;
  }

  @Override
  public SentryDate getFinishDate() {
    // A new t1_2 date is built on each call; start and finish dates are separate objects.
    return new t1_2();
  }

  @Override
  public String getOperation() {
    return "";
  }

  @Override
  public SpanContext getSpanContext() {
    // Built with the empty trace and span ids and operation "op", on every call.
    return new SpanContext(SentryId.EMPTY_ID, SpanId.EMPTY_ID, "op", null, null);
  }

  @Override
  public void finish(SpanStatus status) {}

  @Override
  public void setData(String key, Object value) {}

  @Override
  public String getTag(String key) {
    return null;
  }

  @Override
  public Throwable getThrowable() {
    return null;
  }

  @Override
  public SentryDate getStartDate() {
    return new t1_2();
  }

  @Override
  public Object getData(String key) {
    return null;
  }

  @Override
  public void setOperation(String operation) {}

  @Override
  public String getDescription() {
    return null;
  }

  @Override
  public void setDescription(String description) {}

  @Override
  public ISpan startChild(String operation) {
    return getInstance();
  }

  @Override
  public boolean isNoOp() {
    // Lets callers detect this implementation and skip work.
    return true;
  }

  @Override
  public void setMeasurement(String name, Number value) {}

  @Override
  public void setMeasurement(
      String name, Number value, MeasurementUnit unit) {}

  @Override
  public SentryTraceHeader toSentryTrace() {
    // The sampled flag is FALSE, so the header marks the trace as not sampled.
    return new SentryTraceHeader(SentryId.EMPTY_ID, SpanId.EMPTY_ID, Boolean.FALSE);
  }

  @Override
  public ISpan startChild(
      String operation,
      String description,
      SpanOptions spanOptions) {
    return getInstance();
  }

  @Override
  public void finish(SpanStatus status, SentryDate finishDate) {}

  @Override
  public P1_2 traceContext() {
    // Trace context carries only the empty trace id.
    return new P1_2(SentryId.EMPTY_ID);
  }
}
