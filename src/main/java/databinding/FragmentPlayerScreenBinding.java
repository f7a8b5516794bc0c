package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.R;
import com.lorsatra.wplay.view.widget.HotKeyToastView;
import com.lorsatra.wplay.view.widget.PlayerConnectionView;
import com.lorsatra.wplay.view.widget.SkippableButton;
import com.lorsatra.wplay.view.widget.toast.WToastView;

/**
 * Binds fragment_player_screen: the phone player screen, a MotionLayout with the toolbar, the
 * fragment containers, the chat containers, the toasts and the inset guides.
 */
public final class FragmentPlayerScreenBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Guideline bottomGuideForFold;

  @NonNull
  public final Guideline bottomInsetGuide;

  @NonNull
  public final FragmentContainerView chatContainer;

  @NonNull
  public final PlayerConnectionView connectionView;

  @NonNull
  public final HotKeyToastView hotkeyToast;

  @NonNull
  public final Guideline leftInsetGuide;

  @NonNull
  public final FragmentContainerView playerControlUiFragment;

  @NonNull
  public final FragmentContainerView portraitChatContainer;

  @NonNull
  public final Guideline rightInsetGuide;

  @NonNull
  public final SkippableButton skippableButton;

  @NonNull
  public final WToastView toastView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final Guideline topGuideForFold;

  @NonNull
  public final Guideline topInsetGuide;

  @NonNull
  public final TextView tvSubtitle;

  public FragmentPlayerScreenBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView backgroundImage,
      @NonNull Guideline bottomGuideForFold,
      @NonNull Guideline bottomInsetGuide,
      @NonNull FragmentContainerView chatContainer,
      @NonNull PlayerConnectionView connectionView,
      @NonNull HotKeyToastView hotkeyToast,
      @NonNull Guideline leftInsetGuide,
      @NonNull FragmentContainerView playerControlUiFragment,
      @NonNull FragmentContainerView portraitChatContainer,
      @NonNull Guideline rightInsetGuide,
      @NonNull SkippableButton skippableButton,
      @NonNull WToastView toastView,
      @NonNull Toolbar toolbar,
      @NonNull FrameLayout toolbarContainer,
      @NonNull Guideline topGuideForFold,
      @NonNull Guideline topInsetGuide,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.bottomGuideForFold = bottomGuideForFold;
    this.bottomInsetGuide = bottomInsetGuide;
    this.chatContainer = chatContainer;
    this.connectionView = connectionView;
    this.hotkeyToast = hotkeyToast;
    this.leftInsetGuide = leftInsetGuide;
    this.playerControlUiFragment = playerControlUiFragment;
    this.portraitChatContainer = portraitChatContainer;
    this.rightInsetGuide = rightInsetGuide;
    this.skippableButton = skippableButton;
    this.toastView = toastView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.topGuideForFold = topGuideForFold;
    this.topInsetGuide = topInsetGuide;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_player_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.bottom_guide_for_fold;
      Guideline bottomGuideForFold = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideForFold == null) {
        break missingId;
      }

      id = R.id.bottom_inset_guide;
      Guideline bottomInsetGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomInsetGuide == null) {
        break missingId;
      }

      id = R.id.chat_container;
      FragmentContainerView chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.connection_view;
      PlayerConnectionView connectionView = ViewBindings.findChildViewById(rootView, id);
      if (connectionView == null) {
        break missingId;
      }

      id = R.id.hotkey_toast;
      HotKeyToastView hotkeyToast = ViewBindings.findChildViewById(rootView, id);
      if (hotkeyToast == null) {
        break missingId;
      }

      id = R.id.left_inset_guide;
      Guideline leftInsetGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftInsetGuide == null) {
        break missingId;
      }

      id = R.id.player_control_ui_fragment;
      FragmentContainerView playerControlUiFragment = ViewBindings.findChildViewById(rootView, id);
      if (playerControlUiFragment == null) {
        break missingId;
      }

      id = R.id.portrait_chat_container;
      FragmentContainerView portraitChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (portraitChatContainer == null) {
        break missingId;
      }

      id = R.id.right_inset_guide;
      Guideline rightInsetGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightInsetGuide == null) {
        break missingId;
      }

      id = R.id.skippable_button;
      SkippableButton skippableButton = ViewBindings.findChildViewById(rootView, id);
      if (skippableButton == null) {
        break missingId;
      }

      id = R.id.toast_view;
      WToastView toastView = ViewBindings.findChildViewById(rootView, id);
      if (toastView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.top_guide_for_fold;
      Guideline topGuideForFold = ViewBindings.findChildViewById(rootView, id);
      if (topGuideForFold == null) {
        break missingId;
      }

      id = R.id.top_inset_guide;
      Guideline topInsetGuide = ViewBindings.findChildViewById(rootView, id);
      if (topInsetGuide == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new FragmentPlayerScreenBinding((MotionLayout) rootView,
          backgroundImage, bottomGuideForFold, bottomInsetGuide, chatContainer, connectionView, hotkeyToast, leftInsetGuide, playerControlUiFragment, portraitChatContainer, rightInsetGuide, skippableButton, toastView, toolbar, toolbarContainer, topGuideForFold, topInsetGuide, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
