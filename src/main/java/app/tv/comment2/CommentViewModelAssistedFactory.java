/*
 * Turns one CommentResponse into a TvContentComment; implementations define the mapping.
 */
package app.tv.comment2;

import com.lorsatra.remote.comment.CommentResponse;

public interface CommentViewModelAssistedFactory {
    TvContentComment of(CommentResponse comment);
}
