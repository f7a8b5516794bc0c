/*
 * Binds the party_chat2 layout, giving typed access to its chat end button and container, chat
 * holder, chat list, mic volume indicator and notice view. inflate inflates the layout detached,
 * optionally adds it to the given parent, and passes its root to bind. bind resolves six children
 * in a fixed order and throws naming the first one absent. It sets both root and rootView to the
 * same ConstraintLayout, the layout's own root.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.party.view.ChatHolderView;
import com.lorsatra.wplay.party.view.LandscapePartyMicIndicatorView;
import com.lorsatra.wplay.party.view.LandscapePartyNoticeView;
import com.lorsatra.wplay.party.view.TouchInterceptRecyclerView;

public final class PartyChatBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView chatEndButton;

  @NonNull
  public final FrameLayout chatEndButtonContainer;

  @NonNull
  public final ChatHolderView chatHolder;

  @NonNull
  public final TouchInterceptRecyclerView chatListView;

  @NonNull
  public final LandscapePartyMicIndicatorView micVolumeView;

  @NonNull
  public final LandscapePartyNoticeView noticeView;

  /**
   * When built by bind, this is the same object as root: the cast layout root, not a separately
   * found child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public PartyChatBinding2(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView chatEndButton,
      @NonNull FrameLayout chatEndButtonContainer, @NonNull ChatHolderView chatHolder,
      @NonNull TouchInterceptRecyclerView chatListView,
      @NonNull LandscapePartyMicIndicatorView micVolumeView,
      @NonNull LandscapePartyNoticeView noticeView, @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.chatEndButton = chatEndButton;
    this.chatEndButtonContainer = chatEndButtonContainer;
    this.chatHolder = chatHolder;
    this.chatListView = chatListView;
    this.micVolumeView = micVolumeView;
    this.noticeView = noticeView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PartyChatBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyChatBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true and then added explicitly.
    // This way the view handed to bind is always the layout root.
    View root = inflater.inflate(R.layout.party_chat2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyChatBinding2 bind(@NonNull View rootView) {
    int id;
    // Each step stores the id first and then looks it up, and breaking out keeps that id for the
    // error. For example, a missing micVolumeView after four successful lookups reports
    // micVolumeView.
    missingId: {
      id = R.id.chatEndButton;
      AppCompatImageView chatEndButton = ViewBindings.findChildViewById(rootView, id);
      if (chatEndButton == null) {
        break missingId;
      }

      id = R.id.chatEndButtonContainer;
      FrameLayout chatEndButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatEndButtonContainer == null) {
        break missingId;
      }

      id = R.id.chatHolder;
      ChatHolderView chatHolder = ViewBindings.findChildViewById(rootView, id);
      if (chatHolder == null) {
        break missingId;
      }

      id = R.id.chatListView;
      TouchInterceptRecyclerView chatListView = ViewBindings.findChildViewById(rootView, id);
      if (chatListView == null) {
        break missingId;
      }

      id = R.id.micVolumeView;
      // The generic lookup is cast to the custom class. A view of a mismatched class throws
      // ClassCastException instead of breaking out.
      LandscapePartyMicIndicatorView micVolumeView = ViewBindings.findChildViewById(rootView, id);
      if (micVolumeView == null) {
        break missingId;
      }

      id = R.id.noticeView;
      LandscapePartyNoticeView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      // The trailing underscore avoids clashing with the rootView parameter. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new PartyChatBinding2((ConstraintLayout) rootView, chatEndButton,
          chatEndButtonContainer, chatHolder, chatListView, micVolumeView, noticeView, rootView_);
    }
    // Reached only via a break, so id is the first id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
