package app.transport;

import com.google.android.datatransport.Event;

/**
 * A stream through which events can be sent.
 *
 * @param <T> type of event that is being sent,
 */
public interface Transport<T> {
  void send(Event<T> payload);

  /**
   * Like send, except the outcome is reported through the callback.
   */
  void schedule(Event<T> payload, ScheduleCallback callback);
}
