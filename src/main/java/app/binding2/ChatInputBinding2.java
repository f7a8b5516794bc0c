/*
 * Holds typed references to the five views of the chat_input layout, all found under a single root
 * view. inflate adds the layout's views straight into the caller's parent and then binds against
 * that parent, so the parent itself becomes the root. bind can also be run on any hierarchy that
 * already holds these ids, and it returns a binding only when every lookup has succeeded.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.emoji.widget.EmojiEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;
import com.lorsatra.wplay.core.ui.view.image.WImageView;

public final class ChatInputBinding2 implements ViewBinding {
  /**
   * Is the parent given to inflate, or whatever view was given to bind, which is why it is typed
   * only as View.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View chatBackground;

  @NonNull
  public final EmojiEditText inputChat;

  @NonNull
  public final WImageView sendButton;

  @NonNull
  public final MaltTextView textCounter;

  @NonNull
  public final View viewToClick;

  public ChatInputBinding2(@NonNull View rootView, @NonNull View chatBackground,
      @NonNull EmojiEditText inputChat, @NonNull WImageView sendButton,
      @NonNull MaltTextView textCounter, @NonNull View viewToClick) {
    this.rootView = rootView;
    this.chatBackground = chatBackground;
    this.inputChat = inputChat;
    this.sendButton = sendButton;
    this.textCounter = textCounter;
    this.viewToClick = viewToClick;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this inflate overload attaches the new views to parent at once, so no
    // addView call follows.
    inflater.inflate(R.layout.chat_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatInputBinding2 bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Lookups stop at the first miss: if input_chat and send_button are both absent, id still
    // holds input_chat when break runs, and only that name is reported.
    missingId: {
      id = R.id.chat_background;
      View chatBackground = ViewBindings.findChildViewById(rootView, id);
      if (chatBackground == null) {
        break missingId;
      }

      id = R.id.input_chat;
      EmojiEditText inputChat = ViewBindings.findChildViewById(rootView, id);
      if (inputChat == null) {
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

      id = R.id.view_to_click;
      View viewToClick = ViewBindings.findChildViewById(rootView, id);
      if (viewToClick == null) {
        break missingId;
      }

      return new ChatInputBinding2(rootView, chatBackground, inputChat, sendButton, textCounter,
          viewToClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
