/*
 * Suspend-style call with no inputs that yields a Result holding a Banner2 or a failure.
 */
package app.fetch;

import kotlin.Result;

import app.banner2.Banner2;

import kotlin.coroutines.Continuation;

public interface NoArgSuspendFetcher {
    Object invoke_IoAF18A(Continuation<? super Result<Banner2>> continuation);
}
