/*
 * Persists a single email string, with a suspending load and synchronous store and remove.
 */
package app.auth.storage;

import kotlin.coroutines.Continuation;

public interface EmailStore {
    Object loadEmail(Continuation<? super String> continuation);

    void removeEmail();

    void storeEmail(String str);
}
