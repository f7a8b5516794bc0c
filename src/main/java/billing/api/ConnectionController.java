/*
 * Contract for managing a connection, written as Kotlin suspend functions as seen from Java: init,
 * startConnect with a Boolean result, and endConnect.
 */
package billing.api;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface ConnectionController {

    Object init(Continuation<? super Unit> continuation);

    Object startConnect(Continuation<? super Boolean> continuation);

    void endConnect();
}
