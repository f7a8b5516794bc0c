/*
 * Suspending lookup, in continuation form, that maps a query string to a list of strings.
 */
package app.suggest;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface SuggestionSource {
    Object invoke(String query, Continuation<? super List<String>> continuation);
}
