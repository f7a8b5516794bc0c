/*
 * Declares the contract for recording a pending key–id pair, checking for one, and tracking or
 * starting it.
 */
package affiliation;

import kotlin.coroutines.Continuation;

public interface PendingTracker {
   Object track(String key, String value, Continuation<? super String> continuation);

   void setPending(String key, String id);

   boolean hasPending();

   Object startPending(Continuation<? super String> continuation);
}
