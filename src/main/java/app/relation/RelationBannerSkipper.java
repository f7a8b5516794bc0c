/*
 * Suspend functions, seen from Java, to query and to mark a string-keyed relation banner as
 * skipped.
 */
package app.relation;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface RelationBannerSkipper {
    Object isSkippedRelationBanner(String str, Continuation<? super Boolean> continuation);

    Object skipRelationBanner(String str, Continuation<? super Unit> continuation);
}
