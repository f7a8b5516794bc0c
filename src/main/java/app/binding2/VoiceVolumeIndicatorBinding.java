/*
 * Binds a voice volume indicator: two guidelines, a speaking icon, a volume view, a plain volume
 * view and their container. inflate adds the layout's views straight into the given parent and
 * binds that parent, so the parent is the root. bind can also be called on any view that already
 * holds these children. bind finds all six by id in a fixed order and throws naming the first one
 * that is absent.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.party.voice.VoiceVolumeView;

public final class VoiceVolumeIndicatorBinding implements ViewBinding {
  /**
   * The view that bind searched. After inflate this is the caller's parent, which this binding
   * does not own.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Guideline guideFillBottom;

  @NonNull
  public final Guideline guideFillTop;

  @NonNull
  public final AppCompatImageView speaking;

  @NonNull
  public final VoiceVolumeView voiceVolumeView;

  @NonNull
  public final View volume;

  @NonNull
  public final ConstraintLayout volumeIndicatorContainer;

  public VoiceVolumeIndicatorBinding(@NonNull View rootView, @NonNull Guideline guideFillBottom,
      @NonNull Guideline guideFillTop, @NonNull AppCompatImageView speaking,
      @NonNull VoiceVolumeView voiceVolumeView, @NonNull View volume,
      @NonNull ConstraintLayout volumeIndicatorContainer) {
    this.rootView = rootView;
    this.guideFillBottom = guideFillBottom;
    this.guideFillTop = guideFillTop;
    this.speaking = speaking;
    this.voiceVolumeView = voiceVolumeView;
    this.volume = volume;
    this.volumeIndicatorContainer = volumeIndicatorContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceVolumeIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A run-time guard despite the non-null annotation, so a null parent fails with the message
    // "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the views. That is why the return
    // value is unused and parent is bound next.
    inflater.inflate(2131624635, parent);
    return VoiceVolumeIndicatorBinding.bind(parent);
  }

  @NonNull
  public static VoiceVolumeIndicatorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // The lookups run in field order. If guide_fill_bottom and volume are both missing, the error
    // names guide_fill_bottom.
    missingId: {
      id = R.id.guide_fill_bottom;
      Guideline guideFillBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideFillBottom == null) {
        break missingId;
      }

      id = R.id.guide_fill_top;
      Guideline guideFillTop = ViewBindings.findChildViewById(rootView, id);
      if (guideFillTop == null) {
        break missingId;
      }

      id = R.id.speaking;
      AppCompatImageView speaking = ViewBindings.findChildViewById(rootView, id);
      if (speaking == null) {
        break missingId;
      }

      id = R.id.voice_volume_view;
      VoiceVolumeView voiceVolumeView = ViewBindings.findChildViewById(rootView, id);
      if (voiceVolumeView == null) {
        break missingId;
      }

      id = R.id.volume;
      View volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      id = R.id.volume_indicator_container;
      // Checked last, so a missing container is reported only when every view before it was found.
      ConstraintLayout volumeIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (volumeIndicatorContainer == null) {
        break missingId;
      }

      // rootView is passed through uncast, so any View type works as the root here.
      return new VoiceVolumeIndicatorBinding(rootView, guideFillBottom, guideFillTop, speaking,
          voiceVolumeView, volume, volumeIndicatorContainer);
    }
    // id still holds the value set before the failed lookup, and getResourceName turns it into the
    // full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
