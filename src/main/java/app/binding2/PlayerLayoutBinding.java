/*
 * Collects the player screen's views into one holder: the MotionLayout root; fragment containers
 * for the player, controls, subtitles, touch handling, chat and other panels; inset and fold
 * guidelines; toasts; a toolbar; and background views. bind looks each one up in a fixed order,
 * reassigning id before every lookup, so the first view not found is the one named in the thrown
 * exception. The holder is built only when every lookup succeeds. rootContainer is not looked up
 * but taken from the root itself, and the inflate overloads create player_layout and pass its root
 * to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.R;
import com.lorsatra.wplay.core.ui.view.image.WImageView;
import com.lorsatra.wplay.view.widget.HotKeyToastView;
import com.lorsatra.wplay.view.widget.toast.WToastView;

public final class PlayerLayoutBinding implements ViewBinding {
    /**
     * The root of the layout; bind casts it to MotionLayout, so the root of player_layout must be
     * one.
     */
    @NonNull
    public final MotionLayout rootView;

    @NonNull
    public final View background;

    /**
     * Found under the id bg_image.
     */
    @NonNull
    public final WImageView backgroundImage;

    /**
     * Found under bottom_control. bind only checks that this container exists and does not inspect
     * any fragment inside it.
     */
    @NonNull
    public final FragmentContainerView bottomControl;

    /**
     * A Guideline, so it serves as a positioning reference for constraints rather than as visible
     * content. It is found under bottom_guide_for_fold.
     */
    @NonNull
    public final Guideline bottomGuideForFold;

    @NonNull
    public final Guideline bottomInsetGuide;

    /**
     * Bound from the id cast_sender_ui, whose name differs from the field's.
     */
    @NonNull
    public final FragmentContainerView garteFenUiFragment;

    @NonNull
    public final FragmentContainerView chatContainer;

    @NonNull
    public final WToastView controllerToast;

    /**
     * Found under hotkey_toast and held at its declared HotKeyToastView type.
     */
    @NonNull
    public final HotKeyToastView hotkeyToast;

    @NonNull
    public final Guideline leftInsetGuide;

    @NonNull
    public final FragmentContainerView playerAutoNextContainer;

    /**
     * Found under player_control_ui.
     */
    @NonNull
    public final FragmentContainerView playerControlUiFragment;

    /**
     * Found under player_deliberation.
     */
    @NonNull
    public final FragmentContainerView playerDeliberationFragment;

    /**
     * Found under player_subtitle.
     */
    @NonNull
    public final FragmentContainerView playerSubtitleFragment;

    @NonNull
    public final FragmentContainerView playerTouchHandler;

    /**
     * Found under player_view.
     */
    @NonNull
    public final FragmentContainerView playerViewFragment;

    @NonNull
    public final FragmentContainerView portraitChatContainer;

    @NonNull
    public final Guideline rightInsetGuide;

    /**
     * Not a separate child: bind sets it to the same object as rootView, so the two fields refer
     * to one view.
     */
    @NonNull
    public final MotionLayout rootContainer;

    @NonNull
    public final View thumbDim;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout toolbarContainer;

    @NonNull
    public final Guideline topGuideForFold;

    @NonNull
    public final Guideline topInsetGuide;

    /**
     * Stores each argument unchanged. bind passes the root twice, once as rootView and once as
     * rootContainer.
     */
    public PlayerLayoutBinding(@NonNull MotionLayout rootView, @NonNull View background,
            @NonNull WImageView backgroundImage, @NonNull FragmentContainerView bottomControl,
            @NonNull Guideline bottomGuideForFold, @NonNull Guideline bottomInsetGuide,
            @NonNull FragmentContainerView garteFenUiFragment,
            @NonNull FragmentContainerView chatContainer, @NonNull WToastView controllerToast,
            @NonNull HotKeyToastView hotkeyToast, @NonNull Guideline leftInsetGuide,
            @NonNull FragmentContainerView playerAutoNextContainer,
            @NonNull FragmentContainerView playerControlUiFragment,
            @NonNull FragmentContainerView playerDeliberationFragment,
            @NonNull FragmentContainerView playerSubtitleFragment,
            @NonNull FragmentContainerView playerTouchHandler,
            @NonNull FragmentContainerView playerViewFragment,
            @NonNull FragmentContainerView portraitChatContainer,
            @NonNull Guideline rightInsetGuide, @NonNull MotionLayout rootContainer,
            @NonNull View thumbDim, @NonNull Toolbar toolbar,
            @NonNull FrameLayout toolbarContainer, @NonNull Guideline topGuideForFold,
            @NonNull Guideline topInsetGuide) {
        this.rootView = rootView;
        this.background = background;
        this.backgroundImage = backgroundImage;
        this.bottomControl = bottomControl;
        this.bottomGuideForFold = bottomGuideForFold;
        this.bottomInsetGuide = bottomInsetGuide;
        this.garteFenUiFragment = garteFenUiFragment;
        this.chatContainer = chatContainer;
        this.controllerToast = controllerToast;
        this.hotkeyToast = hotkeyToast;
        this.leftInsetGuide = leftInsetGuide;
        this.playerAutoNextContainer = playerAutoNextContainer;
        this.playerControlUiFragment = playerControlUiFragment;
        this.playerDeliberationFragment = playerDeliberationFragment;
        this.playerSubtitleFragment = playerSubtitleFragment;
        this.playerTouchHandler = playerTouchHandler;
        this.playerViewFragment = playerViewFragment;
        this.portraitChatContainer = portraitChatContainer;
        this.rightInsetGuide = rightInsetGuide;
        this.rootContainer = rootContainer;
        this.thumbDim = thumbDim;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
        this.topGuideForFold = topGuideForFold;
        this.topInsetGuide = topInsetGuide;
    }

    /**
     * Returns the MotionLayout type, so callers can use its motion methods without casting.
     */
    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    /**
     * The nested null checks run through the ids in alphabetical order, from background to
     * top_inset_guide. Each branch assigns id before calling findChildViewById, and a null result
     * drops to the break, so the throw below reports that id. For example, if every view up to
     * hotkey_toast is found but left_inset_guide is missing, id is R.id.left_inset_guide when the
     * break runs and no later id is searched. So even when several views are absent, only the
     * first missing one is reported.
     */
    @NonNull
    public static PlayerLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.background;
            View background = ViewBindings.findChildViewById(rootView, id);
            if (background != null) {
                id = R.id.bg_image;
                WImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
                if (backgroundImage != null) {
                    id = R.id.bottom_control;
                    FragmentContainerView bottomControl = ViewBindings.findChildViewById(rootView, id);
                    if (bottomControl != null) {
                        id = R.id.bottom_guide_for_fold;
                        Guideline bottomGuideForFold = ViewBindings.findChildViewById(rootView, id);
                        if (bottomGuideForFold != null) {
                            id = R.id.bottom_inset_guide;
                            Guideline bottomInsetGuide = ViewBindings.findChildViewById(rootView, id);
                            if (bottomInsetGuide != null) {
                                id = R.id.cast_sender_ui;
                                FragmentContainerView garteFenUiFragment = ViewBindings.findChildViewById(rootView, id);
                                if (garteFenUiFragment != null) {
                                    id = R.id.chat_container;
                                    FragmentContainerView chatContainer = ViewBindings.findChildViewById(rootView, id);
                                    if (chatContainer != null) {
                                        id = R.id.controller_toast;
                                        // findChildViewById returns whatever view carries the id,
                                        // and the assignment casts it. A view of another type
                                        // under controller_toast therefore fails with
                                        // ClassCastException rather than the missing-view
                                        // exception.
                                        WToastView controllerToast = ViewBindings.findChildViewById(rootView, id);
                                        if (controllerToast != null) {
                                            id = R.id.hotkey_toast;
                                            HotKeyToastView hotkeyToast = ViewBindings.findChildViewById(rootView, id);
                                            if (hotkeyToast != null) {
                                                id = R.id.left_inset_guide;
                                                Guideline leftInsetGuide = ViewBindings.findChildViewById(rootView, id);
                                                if (leftInsetGuide != null) {
                                                    id = R.id.player_auto_next_container;
                                                    FragmentContainerView playerAutoNextContainer = ViewBindings.findChildViewById(rootView, id);
                                                    if (playerAutoNextContainer != null) {
                                                        id = R.id.player_control_ui;
                                                        FragmentContainerView playerControlUiFragment = ViewBindings.findChildViewById(rootView, id);
                                                        if (playerControlUiFragment != null) {
                                                            id = R.id.player_deliberation;
                                                            FragmentContainerView playerDeliberationFragment = ViewBindings.findChildViewById(rootView, id);
                                                            if (playerDeliberationFragment != null) {
                                                                id = R.id.player_subtitle;
                                                                FragmentContainerView playerSubtitleFragment = ViewBindings.findChildViewById(rootView, id);
                                                                if (playerSubtitleFragment != null) {
                                                                    id = R.id.player_touch_handler;
                                                                    FragmentContainerView playerTouchHandler = ViewBindings.findChildViewById(rootView, id);
                                                                    if (playerTouchHandler != null) {
                                                                        id = R.id.player_view;
                                                                        FragmentContainerView playerViewFragment = ViewBindings.findChildViewById(rootView, id);
                                                                        if (playerViewFragment != null) {
                                                                            id = R.id.portrait_chat_container;
                                                                            FragmentContainerView portraitChatContainer = ViewBindings.findChildViewById(rootView, id);
                                                                            if (portraitChatContainer != null) {
                                                                                id = R.id.right_inset_guide;
                                                                                Guideline rightInsetGuide = ViewBindings.findChildViewById(rootView, id);
                                                                                if (rightInsetGuide != null) {
                                                                                    // rootContainer is the root itself, cast here
                                                                                    // between the right_inset_guide and thumb_dim
                                                                                    // lookups. It needs no lookup and cannot be missing,
                                                                                    // but a root that is not a MotionLayout throws
                                                                                    // ClassCastException at this point, before the
                                                                                    // remaining lookups.
                                                                                    MotionLayout rootContainer = (MotionLayout) rootView;
                                                                                    id = R.id.thumb_dim;
                                                                                    View thumbDim = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (thumbDim != null) {
                                                                                        id = R.id.toolbar;
                                                                                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (toolbar != null) {
                                                                                            id = R.id.toolbar_container;
                                                                                            FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (toolbarContainer != null) {
                                                                                                id = R.id.top_guide_for_fold;
                                                                                                Guideline topGuideForFold = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (topGuideForFold != null) {
                                                                                                    id = R.id.top_inset_guide;
                                                                                                    Guideline topInsetGuide = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (topInsetGuide != null) {
                                                                                                        // Passes rootView, cast again to MotionLayout,
                                                                                                        // alongside rootContainer, so both fields hold the
                                                                                                        // same view.
                                                                                                        return new PlayerLayoutBinding((MotionLayout) rootView, background, backgroundImage, bottomControl, bottomGuideForFold, bottomInsetGuide, garteFenUiFragment, chatContainer, controllerToast, hotkeyToast, leftInsetGuide, playerAutoNextContainer, playerControlUiFragment, playerDeliberationFragment, playerSubtitleFragment, playerTouchHandler, playerViewFragment, portraitChatContainer, rightInsetGuide, rootContainer, thumbDim, toolbar, toolbarContainer, topGuideForFold, topInsetGuide);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only via the break. The message carries the full resource name of id; for
        // instance, it names toolbar's resource if the toolbar was the first view missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root's layout attributes are not resolved against a
     * container.
     */
    @NonNull
    public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout params at inflation. When attachToParent is true, the root is
     * added with addView, which needs a non-null parent; bind always runs on the inflated root.
     */
    @NonNull
    public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.player_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
