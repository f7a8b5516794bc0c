/*
 * Suspending admin-session calls: one sends a domain list and yields a Result of a string list,
 * the other checks a session string and yields a Boolean.
 */
package app.remote.source;

import kotlin.Result;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface AdminSessionApi {

    Object setDomains_gIAlu_s(List<String> domains, Continuation<? super Result<? extends List<String>>> continuation);

    Object checkAdminSession_sRJ8UOY(String session, Continuation<? super Boolean> continuation);
}
