/*
 * Binds the views of the auto_next layout to typed final fields so callers can reach them without
 * their own lookups. inflate inflates the layout straight into a parent the caller supplies and
 * then binds against that parent, so the parent becomes the root this binding holds. bind can also
 * be called directly on any view that already contains the required children. bind looks up each
 * of the fifteen child views by id in a fixed alphabetical order, and either returns a fully
 * populated binding or throws naming the first view it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

import com.lorsatra.malt_android.typography.MaltTextView;
import com.lorsatra.wplay.core.ui.view.image.WImageView;

/**
 * Every field is final and set once in the constructor, so the view references held by a binding
 * are fixed once bind returns.
 */
public final class AutoNextBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaltTextView autoNextAfter;

  @NonNull
  public final Barrier autoNextBarrier;

  @NonNull
  public final Barrier autoNextBarrierLeft;

  @NonNull
  public final View autoNextContainer;

  @NonNull
  public final Guideline autoNextHorizontalGuideline;

  @NonNull
  public final Guideline bottomInsetGuide;

  @NonNull
  public final MaltTextView episodeTitle;

  @NonNull
  public final Guideline leftInsetGuide;

  @NonNull
  public final MaltTextView nextEpisode;

  @NonNull
  public final View peripheralFullDimView;

  @NonNull
  public final MaltTextView playNextEpisode;

  @NonNull
  public final Guideline rightInsetGuide;

  @NonNull
  public final MaltTextView secondaryAction;

  @NonNull
  public final WImageView stillcut;

  @NonNull
  public final Guideline topInsetGuide;

  /**
   * Stores the given references as they are, with no checks; bind is the path that ensures each
   * one was actually found.
   */
  public AutoNextBinding(@NonNull View rootView, @NonNull MaltTextView autoNextAfter,
      @NonNull Barrier autoNextBarrier, @NonNull Barrier autoNextBarrierLeft,
      @NonNull View autoNextContainer, @NonNull Guideline autoNextHorizontalGuideline,
      @NonNull Guideline bottomInsetGuide, @NonNull MaltTextView episodeTitle,
      @NonNull Guideline leftInsetGuide, @NonNull MaltTextView nextEpisode,
      @NonNull View peripheralFullDimView, @NonNull MaltTextView playNextEpisode,
      @NonNull Guideline rightInsetGuide, @NonNull MaltTextView secondaryAction,
      @NonNull WImageView stillcut, @NonNull Guideline topInsetGuide) {
    this.rootView = rootView;
    this.autoNextAfter = autoNextAfter;
    this.autoNextBarrier = autoNextBarrier;
    this.autoNextBarrierLeft = autoNextBarrierLeft;
    this.autoNextContainer = autoNextContainer;
    this.autoNextHorizontalGuideline = autoNextHorizontalGuideline;
    this.bottomInsetGuide = bottomInsetGuide;
    this.episodeTitle = episodeTitle;
    this.leftInsetGuide = leftInsetGuide;
    this.nextEpisode = nextEpisode;
    this.peripheralFullDimView = peripheralFullDimView;
    this.playNextEpisode = playNextEpisode;
    this.rightInsetGuide = rightInsetGuide;
    this.secondaryAction = secondaryAction;
    this.stillcut = stillcut;
    this.topInsetGuide = topInsetGuide;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoNextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into an immediate NullPointerException carrying the
    // message "parent", before any inflation happens, because the layout is added into parent and
    // parent is then used as the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to parent. Its return
    // value is ignored because the lookup below runs against parent anyway.
    inflater.inflate(R.layout.auto_next, parent);
    // Binding against parent means getRoot returns the caller's own ViewGroup, not a fresh view.
    return bind(parent);
  }

  @NonNull
  public static AutoNextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // break skips the return at the end of the block, so control reaches the throw below only when
    // a lookup came back null. At that point id still holds the id of the lookup that failed.
    missingId: {
      id = R.id.autoNextAfter;
      // findChildViewById is generic, so assigning its result to MaltTextView casts it. A view
      // with this id but of another type fails with ClassCastException rather than the
      // missing-view message.
      MaltTextView autoNextAfter = ViewBindings.findChildViewById(rootView, id);
      if (autoNextAfter == null) {
        break missingId;
      }

      id = R.id.autoNextBarrier;
      Barrier autoNextBarrier = ViewBindings.findChildViewById(rootView, id);
      if (autoNextBarrier == null) {
        break missingId;
      }

      id = R.id.autoNextBarrierLeft;
      Barrier autoNextBarrierLeft = ViewBindings.findChildViewById(rootView, id);
      if (autoNextBarrierLeft == null) {
        break missingId;
      }

      id = R.id.autoNextContainer;
      View autoNextContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoNextContainer == null) {
        break missingId;
      }

      id = R.id.autoNextHorizontalGuideline;
      Guideline autoNextHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (autoNextHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.bottomInsetGuide;
      Guideline bottomInsetGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomInsetGuide == null) {
        break missingId;
      }

      id = R.id.episodeTitle;
      MaltTextView episodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (episodeTitle == null) {
        break missingId;
      }

      id = R.id.leftInsetGuide;
      Guideline leftInsetGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftInsetGuide == null) {
        break missingId;
      }

      id = R.id.nextEpisode;
      MaltTextView nextEpisode = ViewBindings.findChildViewById(rootView, id);
      if (nextEpisode == null) {
        break missingId;
      }

      id = R.id.peripheralFullDimView;
      View peripheralFullDimView = ViewBindings.findChildViewById(rootView, id);
      if (peripheralFullDimView == null) {
        break missingId;
      }

      id = R.id.playNextEpisode;
      MaltTextView playNextEpisode = ViewBindings.findChildViewById(rootView, id);
      if (playNextEpisode == null) {
        break missingId;
      }

      id = R.id.rightInsetGuide;
      Guideline rightInsetGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightInsetGuide == null) {
        break missingId;
      }

      id = R.id.secondaryAction;
      MaltTextView secondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAction == null) {
        break missingId;
      }

      id = R.id.stillcut;
      WImageView stillcut = ViewBindings.findChildViewById(rootView, id);
      if (stillcut == null) {
        break missingId;
      }

      id = R.id.topInsetGuide;
      Guideline topInsetGuide = ViewBindings.findChildViewById(rootView, id);
      if (topInsetGuide == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new AutoNextBinding(rootView, autoNextAfter, autoNextBarrier, autoNextBarrierLeft,
          autoNextContainer, autoNextHorizontalGuideline, bottomInsetGuide, episodeTitle,
          leftInsetGuide, nextEpisode, peripheralFullDimView, playNextEpisode, rightInsetGuide,
          secondaryAction, stillcut, topInsetGuide);
    }
    // Example: if both episodeTitle and stillcut are absent, episodeTitle is checked first, so the
    // exception names only episodeTitle. getResourceName turns the int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
