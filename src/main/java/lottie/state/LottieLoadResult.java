/*
 * A Compose State over loading a Lottie composition: callers read the composition or error, test
 * the loading, complete, success and failure flags, or suspend in await.
 */
package lottie.state;

import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

import com.airbnb.lottie.LottieComposition;

public interface LottieLoadResult extends State {

    Object await(Continuation<? super LottieComposition> continuation);

    Throwable getError();

    LottieComposition getComposition();

    @Override
    Object getValue();

    boolean isComplete();

    boolean isFailure();

    boolean isLoading();

    boolean isSuccess();
}
