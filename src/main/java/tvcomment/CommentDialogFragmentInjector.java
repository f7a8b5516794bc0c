package tvcomment;

import app.tv.comment.CommentDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point Hilt uses to inject the TV content comment dialog within the fragment component.
 */
@OriginatingElement(
    topLevelClass = CommentDialogFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface CommentDialogFragmentInjector {
  void injectTvContentCommentDialog(CommentDialogFragment tvContentCommentDialog);
}
