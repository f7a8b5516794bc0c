/*
 * Suspending lookup that loads a TermsDescription for the given terms key.
 */
package ui;

import com.lorsatra.remote.setting.TermsDescription;

import kotlin.coroutines.Continuation;

public interface TermsLoader {
    Object invoke(String termsKey, Continuation<? super TermsDescription> continuation);
}
