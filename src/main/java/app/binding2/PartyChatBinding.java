/*
 * Collects the views of a ConstraintLayout-rooted chat layout into final fields: end, freeze,
 * episode and invite buttons, a chat list inside a scroll container, header views with a host name
 * and participant count, microphone volume views and a notice view. Both inflate overloads build
 * the view tree and always end in bind. bind resolves every child in a fixed order and either
 * returns a complete binding or throws a NullPointerException naming the first id not found.
 * Callers then read the fields directly, and no lookup is repeated after bind returns.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.party.view.BottomSheetNestedScrollContainer;
import com.lorsatra.wplay.party.view.ChatFreezeButton;
import com.lorsatra.wplay.party.view.ChatHolderView;
import com.lorsatra.wplay.party.view.PortraitPartyMicIndicatorView;
import com.lorsatra.wplay.party.view.PortraitPartyMicVolumePanel;
import com.lorsatra.wplay.party.view.PortraitPartyNoticeView;
import com.lorsatra.wplay.view.widget.PlayerOptionButton;

public final class PartyChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chatEndButton;

  @NonNull
  public final FrameLayout chatEndButtonContainer;

  @NonNull
  public final ChatFreezeButton chatFreezeButton;

  @NonNull
  public final ChatHolderView chatHolder;

  @NonNull
  public final BottomSheetNestedScrollContainer chatListContainer;

  @NonNull
  public final RecyclerView chatListView;

  /**
   * This is the same object as rootView. bind fills it by casting the root, not by an id lookup,
   * so it holds whatever root bind was given.
   */
  @NonNull
  public final ConstraintLayout chatRootView;

  @NonNull
  public final View chatTopArea;

  @NonNull
  public final View chatTopAreaEndPadding;

  @NonNull
  public final View chatTopDivider;

  @NonNull
  public final PlayerOptionButton episodeListButton;

  @NonNull
  public final View gradientOverChat;

  @NonNull
  public final TextView hostNickname;

  @NonNull
  public final AppCompatImageView icCrown;

  @NonNull
  public final AppCompatImageView icParticipant;

  @NonNull
  public final PortraitPartyMicVolumePanel micVolumePanel;

  @NonNull
  public final PortraitPartyMicIndicatorView micVolumeView;

  @NonNull
  public final PlayerOptionButton nextEpisode;

  @NonNull
  public final PortraitPartyNoticeView noticeView;

  @NonNull
  public final TextView participantCount;

  @NonNull
  public final PlayerOptionButton partyInviteButton;

  /**
   * The constructor stores its arguments as given and checks nothing. Only bind verifies that each
   * view was actually found, so a direct caller is responsible for passing non-null views from one
   * tree.
   */
  public PartyChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView chatEndButton,
      @NonNull FrameLayout chatEndButtonContainer,
      @NonNull ChatFreezeButton chatFreezeButton,
      @NonNull ChatHolderView chatHolder,
      @NonNull BottomSheetNestedScrollContainer chatListContainer,
      @NonNull RecyclerView chatListView,
      @NonNull ConstraintLayout chatRootView,
      @NonNull View chatTopArea,
      @NonNull View chatTopAreaEndPadding,
      @NonNull View chatTopDivider,
      @NonNull PlayerOptionButton episodeListButton,
      @NonNull View gradientOverChat,
      @NonNull TextView hostNickname,
      @NonNull AppCompatImageView icCrown,
      @NonNull AppCompatImageView icParticipant,
      @NonNull PortraitPartyMicVolumePanel micVolumePanel,
      @NonNull PortraitPartyMicIndicatorView micVolumeView,
      @NonNull PlayerOptionButton nextEpisode, @NonNull PortraitPartyNoticeView noticeView,
      @NonNull TextView participantCount,
      @NonNull PlayerOptionButton partyInviteButton) {
    this.rootView = rootView;
    this.chatEndButton = chatEndButton;
    this.chatEndButtonContainer = chatEndButtonContainer;
    this.chatFreezeButton = chatFreezeButton;
    this.chatHolder = chatHolder;
    this.chatListContainer = chatListContainer;
    this.chatListView = chatListView;
    this.chatRootView = chatRootView;
    this.chatTopArea = chatTopArea;
    this.chatTopAreaEndPadding = chatTopAreaEndPadding;
    this.chatTopDivider = chatTopDivider;
    this.episodeListButton = episodeListButton;
    this.gradientOverChat = gradientOverChat;
    this.hostNickname = hostNickname;
    this.icCrown = icCrown;
    this.icParticipant = icParticipant;
    this.micVolumePanel = micVolumePanel;
    this.micVolumeView = micVolumeView;
    this.nextEpisode = nextEpisode;
    this.noticeView = noticeView;
    this.participantCount = participantCount;
    this.partyInviteButton = partyInviteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root's layout params are not
   * generated from any parent.
   */
  @NonNull
  public static PartyChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only for layout params. The manual addView
    // below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(2131624243, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyChatBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block runs the lookups in field order. Any null breaks out with id still holding
    // the failed id, which the code after the block turns into a resource name for the error.
    // Example: if chatEndButton through chatListView resolve but chatTopArea does not, the
    // exception names the chatTopArea resource and no binding is built.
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

      id = R.id.chatFreezeButton;
      ChatFreezeButton chatFreezeButton = ViewBindings.findChildViewById(rootView, id);
      if (chatFreezeButton == null) {
        break missingId;
      }

      id = R.id.chatHolder;
      ChatHolderView chatHolder = ViewBindings.findChildViewById(rootView, id);
      if (chatHolder == null) {
        break missingId;
      }

      id = R.id.chatListContainer;
      BottomSheetNestedScrollContainer chatListContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatListContainer == null) {
        break missingId;
      }

      id = R.id.chatListView;
      RecyclerView chatListView = ViewBindings.findChildViewById(rootView, id);
      if (chatListView == null) {
        break missingId;
      }

      // The root serves as chatRootView, taken by cast with no lookup, so it can never cause a
      // missing-id failure. A root of another class throws ClassCastException here instead.
      ConstraintLayout chatRootView = (ConstraintLayout) rootView;

      id = R.id.chatTopArea;
      View chatTopArea = ViewBindings.findChildViewById(rootView, id);
      if (chatTopArea == null) {
        break missingId;
      }

      id = R.id.chatTopAreaEndPadding;
      View chatTopAreaEndPadding = ViewBindings.findChildViewById(rootView, id);
      if (chatTopAreaEndPadding == null) {
        break missingId;
      }

      id = R.id.chatTopDivider;
      View chatTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (chatTopDivider == null) {
        break missingId;
      }

      id = R.id.episodeListButton;
      PlayerOptionButton episodeListButton = ViewBindings.findChildViewById(rootView, id);
      if (episodeListButton == null) {
        break missingId;
      }

      id = R.id.gradientOverChat;
      View gradientOverChat = ViewBindings.findChildViewById(rootView, id);
      if (gradientOverChat == null) {
        break missingId;
      }

      id = R.id.hostNickname;
      TextView hostNickname = ViewBindings.findChildViewById(rootView, id);
      if (hostNickname == null) {
        break missingId;
      }

      id = R.id.icCrown;
      AppCompatImageView icCrown = ViewBindings.findChildViewById(rootView, id);
      if (icCrown == null) {
        break missingId;
      }

      id = R.id.icParticipant;
      AppCompatImageView icParticipant = ViewBindings.findChildViewById(rootView, id);
      if (icParticipant == null) {
        break missingId;
      }

      id = R.id.micVolumePanel;
      PortraitPartyMicVolumePanel micVolumePanel = ViewBindings.findChildViewById(rootView, id);
      if (micVolumePanel == null) {
        break missingId;
      }

      id = R.id.micVolumeView;
      PortraitPartyMicIndicatorView micVolumeView = ViewBindings.findChildViewById(rootView, id);
      if (micVolumeView == null) {
        break missingId;
      }

      id = R.id.nextEpisode;
      PlayerOptionButton nextEpisode = ViewBindings.findChildViewById(rootView, id);
      if (nextEpisode == null) {
        break missingId;
      }

      id = R.id.noticeView;
      PortraitPartyNoticeView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.participantCount;
      TextView participantCount = ViewBindings.findChildViewById(rootView, id);
      if (participantCount == null) {
        break missingId;
      }

      id = R.id.partyInviteButton;
      PlayerOptionButton partyInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (partyInviteButton == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several parameters share a type
      // (View, TextView, AppCompatImageView, PlayerOptionButton), so swapping two of them would
      // still compile but would put the wrong views in the fields.
      return new PartyChatBinding((ConstraintLayout) rootView, chatEndButton, chatEndButtonContainer,
          chatFreezeButton, chatHolder, chatListContainer, chatListView, chatRootView, chatTopArea,
          chatTopAreaEndPadding, chatTopDivider, episodeListButton, gradientOverChat, hostNickname,
          icCrown, icParticipant, micVolumePanel, micVolumeView, nextEpisode, noticeView,
          participantCount, partyInviteButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
