package io.sentry;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FullyDrawnReporter {
  /**
   * Process-wide shared reporter.
   */
  public static final FullyDrawnReporter instance = new FullyDrawnReporter();

  public static FullyDrawnReporter getInstance() {
    return instance;
  }

  public final CopyOnWriteArrayList<FullyDrawnListener> fullyDrawnListeners =
      new CopyOnWriteArrayList<>();

  /**
   * Registers a listener to be notified when fully drawn is reported.
   *
   * @param listener The listener to register.
   */
  public void registerFullyDrawnListener(FullyDrawnListener listener) {
    fullyDrawnListeners.add(listener);
  }

  /**
   * Reports that the UI is fully drawn, triggering notifications to registered listeners and
   * clearing the listener list.
   */
  public void reportFullyDrawn() {
    // Take the iterator before clearing. A CopyOnWriteArrayList iterator keeps the old contents,
    // so each current listener is notified exactly once. Listeners registered during a callback
    // wait for the next report.
    Iterator<FullyDrawnListener> iterator = fullyDrawnListeners.iterator();
    fullyDrawnListeners.clear();
    while (iterator.hasNext()) {
      FullyDrawnListener listener = iterator.next();
      listener.onFullyDrawn();
    }
  }

  /**
   * Listener interface to be notified when fully drawn is reported.
   *
   * <p>Listener can be registered using {@link #registerFullyDrawnListener(FullyDrawnListener)}.
   *
   * <p>Registered listeners are notified when fully drawn is reported using {@link
   * #reportFullyDrawn()}.
   */
  public interface FullyDrawnListener {
    void onFullyDrawn();
  }
}
