/*
 * Suspend-style call that sends a content rating update request and yields its response.
 */
package app.comment;

import kotlin.coroutines.Continuation;

public interface CommentLoader {
    Object invoke(UpdateContentRatingRequest updateContentRatingRequest, Continuation<? super UpdateContentRatingResponse> continuation);
}
