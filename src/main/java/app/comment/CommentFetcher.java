/*
 * Suspend-style call that delivers a list of comment responses for a key through the continuation.
 */
package app.comment;

import com.lorsatra.remote.comment.CommentResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface CommentFetcher {
    Object invoke(String key, Continuation<? super List<CommentResponse>> continuation);
}
