package app.draverix;

import com.lorsatra.remote.draverix.DraverixIntro;

import kotlin.coroutines.Continuation;

/**
 * Suspending loader that resumes with the Draverix intro.
 */
public interface DraverixIntroFetcher {
    Object invoke(Continuation<? super DraverixIntro> continuation);
}
