/*
 * Callback for Transport.schedule that receives the outcome as a single Exception argument.
 */
package app.transport;

public interface ScheduleCallback {

  void onSchedule(Exception e);
}
