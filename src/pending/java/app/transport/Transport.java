package app.transport;

/**
 * A stream through which events can be sent.
 *
 * @param <T> type of event that is being sent,
 */
public interface Transport<T> {
  void send(ChatFragmentLambda<T> payload);

  /**
   * Like send, except the outcome is reported through the callback.
   */
  void schedule(ChatFragmentLambda<T> payload, ScheduleCallback callback);
}
