/*
 * Declares setup via init and a coroutine-style license check yielding a Boolean.
 */
package app.lazy.config;

import kotlin.coroutines.Continuation;

public interface LicenseChecker {
    void init();

    Object isUpfrontLicense(Continuation<? super Boolean> continuation);
}
