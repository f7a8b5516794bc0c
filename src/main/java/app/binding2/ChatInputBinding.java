/*
 * Binds the chat input views, but here the binding's root is the caller's parent view rather than
 * a view created from the layout alone. inflate adds the layout's content straight into the parent
 * and then binds against the parent itself. bind finds eleven views below the given root by id, in
 * a fixed order. It builds the binding when all of them exist, and otherwise throws with the
 * resource name of the first missing one. getRoot returns whatever view was bound, typed only as
 * View.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.emoji.widget.EmojiEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;
import com.lorsatra.wplay.core.ui.view.image.WImageView;

public final class ChatInputBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or the view passed to bind, not a view of the inflated
   * layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Guideline chatContainerStartGuideline;

  @NonNull
  public final MaltTextView chatInfoText;

  @NonNull
  public final LinearLayout chatNonFocusedContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final WImageView icon;

  @NonNull
  public final EmojiEditText inputChat;

  @NonNull
  public final ConstraintLayout inputChatHolder;

  @NonNull
  public final MaltTextView memberCount;

  @NonNull
  public final WImageView sendButton;

  @NonNull
  public final MaltTextView textCounter;

  @NonNull
  public final LinearLayout userCountContainer;

  /**
   * Keeps the views as given and does not check that they sit under rootView.
   */
  public ChatInputBinding(@NonNull View rootView,
      @NonNull Guideline chatContainerStartGuideline, @NonNull MaltTextView chatInfoText,
      @NonNull LinearLayout chatNonFocusedContainer, @NonNull View divider,
      @NonNull WImageView icon, @NonNull EmojiEditText inputChat,
      @NonNull ConstraintLayout inputChatHolder, @NonNull MaltTextView memberCount,
      @NonNull WImageView sendButton, @NonNull MaltTextView textCounter,
      @NonNull LinearLayout userCountContainer) {
    this.rootView = rootView;
    this.chatContainerStartGuideline = chatContainerStartGuideline;
    this.chatInfoText = chatInfoText;
    this.chatNonFocusedContainer = chatNonFocusedContainer;
    this.divider = divider;
    this.icon = icon;
    this.inputChat = inputChat;
    this.inputChatHolder = inputChatHolder;
    this.memberCount = memberCount;
    this.sendButton = sendButton;
    this.textCounter = textCounter;
    this.userCountContainer = userCountContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's views are placed into the parent
   * and the parent becomes the root.
   */
  @NonNull
  public static ChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail at once with the message parent, before any
    // inflating, rather than later in bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so its return value is not
    // needed; the views are then found below parent.
    inflater.inflate(R.layout.chat_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if the guideline through
    // the holder are found but memberCount is not, id holds member_count's id when the block
    // exits.
    missingId: {
      id = R.id.chat_container_start_guideline;
      Guideline chatContainerStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (chatContainerStartGuideline == null) {
        break missingId;
      }

      id = R.id.chat_info_text;
      MaltTextView chatInfoText = ViewBindings.findChildViewById(rootView, id);
      if (chatInfoText == null) {
        break missingId;
      }

      id = R.id.chat_non_focused_container;
      LinearLayout chatNonFocusedContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatNonFocusedContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      WImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.input_chat;
      EmojiEditText inputChat = ViewBindings.findChildViewById(rootView, id);
      if (inputChat == null) {
        break missingId;
      }

      id = R.id.input_chat_holder;
      ConstraintLayout inputChatHolder = ViewBindings.findChildViewById(rootView, id);
      if (inputChatHolder == null) {
        break missingId;
      }

      id = R.id.member_count;
      MaltTextView memberCount = ViewBindings.findChildViewById(rootView, id);
      if (memberCount == null) {
        break missingId;
      }

      id = R.id.send_button;
      WImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.text_counter;
      MaltTextView textCounter = ViewBindings.findChildViewById(rootView, id);
      if (textCounter == null) {
        break missingId;
      }

      id = R.id.user_count_container;
      LinearLayout userCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (userCountContainer == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View, so any view with these eleven
      // descendants can be bound.
      return new ChatInputBinding(rootView, chatContainerStartGuideline, chatInfoText,
          chatNonFocusedContainer, divider, icon, inputChat, inputChatHolder, memberCount,
          sendButton, textCounter, userCountContainer);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
