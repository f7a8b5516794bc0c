/*
 * Contract for throttling Action events: implementations report a throttle duration and receive
 * events through processEvent. The companion holds no members.
 */
package app.event2;

import kotlin.Unit;

import app.action.Action;

public interface EventThrottler {

    public static final class EventThrottlerCompanion {
        public static final EventThrottlerCompanion INSTANCE = new EventThrottlerCompanion();
    }

    public static final EventThrottlerCompanion Companion = EventThrottlerCompanion.INSTANCE;

    long getThrottleDuration();

    void processEvent(Action<Unit> event);
}
