package app.cast2;

import java.util.TimerTask;

/**
 * One progress tick; it reposts itself, so it keeps repeating until the handler callbacks are
 * removed.
 */
public final class ProgressTimerTask extends TimerTask {
  public final ProgressReporter owner;

  public ProgressTimerTask(ProgressReporter owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    ProgressReporter reporter = owner;
    reporter.client.notifyProgressListeners(reporter.listeners);
    // Repost after notifying, so the interval is measured from the end of each tick.
    reporter.client.handler.postDelayed(this, reporter.intervalMillis);
  }
}
