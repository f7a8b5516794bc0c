/*
 * Suspending log-out call, in Kotlin's continuation-passing form, completing with Unit.
 */
package ui;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface LogoutUseCase {
    Object logOut(Continuation<? super Unit> continuation);
}
