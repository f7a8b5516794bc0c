/*
 * Suspending tracking call for a shop type and ad unit id that yields an AffiliationTrackResponse.
 */
package app.affiliation;

import kotlin.coroutines.Continuation;

public interface TrackingService {
    Object track(String shopType,
        String adunitId, Continuation<? super AffiliationTrackResponse> continuation);
}
