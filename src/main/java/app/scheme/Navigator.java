/*
 * Suspending navigation to a string target from either an Activity or a Fragment, with the outcome
 * returned as a Boolean.
 */
package app.scheme;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import kotlin.coroutines.Continuation;

public interface Navigator {
    Object navigate(Activity activity, String str, Continuation<? super Boolean> continuation);

    Object navigate(Fragment fragment, String str, Continuation<? super Boolean> continuation);
}
