/*
 * Contract for showing a snack bar with a message, an action label and an action callback, and for
 * dismissing it.
 */
package snackbar2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public interface SnackBarController {
    void showSnackBar(String message, String actionLabel, Function0<Unit> action);

    void dismissSnackBar();
}
