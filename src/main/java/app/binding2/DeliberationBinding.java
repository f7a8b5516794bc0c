/*
 * Binds a panel of text views, an age icon, a bar, a background view, two constraint barriers, a
 * container and seven icon frames, with each frame wrapped in its own IconFrameBinding. inflate
 * puts the layout's views straight into the supplied parent and then binds that parent, so the
 * parent becomes the root that is searched. bind can also be used on a view that already holds
 * these children. bind walks nineteen ids in a fixed order and stops at the first one that is
 * absent, naming it in a NullPointerException; the binding is built only when all nineteen are
 * found.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;

public final class DeliberationBinding implements ViewBinding {
  /**
   * The view the children were found under. After inflate this is the caller's parent, so getRoot
   * returns a view this binding did not create.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final MaltTextView additionalTextAbove;

  @NonNull
  public final MaltTextView additionalTextBelow;

  @NonNull
  public final View bgGradient;

  @NonNull
  public final MaltTextView broadcastingInfo;

  @NonNull
  public final AppCompatImageView deliberationAgeIcon;

  @NonNull
  public final View deliberationBar;

  @NonNull
  public final Barrier deliberationClassNumberBarrier;

  @NonNull
  public final MaltTextView deliberationClassNumberValue;

  @NonNull
  public final ConstraintLayout deliberationContainer;

  /**
   * The seven icon fields hold nested bindings that bind builds from the views found under their
   * ids; they are not the views themselves.
   */
  @NonNull
  public final IconFrameBinding deliberationIconCopying;

  @NonNull
  public final IconFrameBinding deliberationIconDrug;

  @NonNull
  public final IconFrameBinding deliberationIconFear;

  @NonNull
  public final IconFrameBinding deliberationIconScript;

  @NonNull
  public final IconFrameBinding deliberationIconSexuality;

  @NonNull
  public final IconFrameBinding deliberationIconSubject;

  @NonNull
  public final IconFrameBinding deliberationIconViolence;

  @NonNull
  public final LinearLayout deliberationIconsContainer;

  @NonNull
  public final MaltTextView deliberationMessage;

  @NonNull
  public final Barrier deliberationMessageBarrier;

  /**
   * Only stores references and checks nothing. A caller building an instance outside bind must
   * pass views that actually sit under rootView.
   */
  public DeliberationBinding(@NonNull View rootView, @NonNull MaltTextView additionalTextAbove,
      @NonNull MaltTextView additionalTextBelow, @NonNull View bgGradient,
      @NonNull MaltTextView broadcastingInfo, @NonNull AppCompatImageView deliberationAgeIcon,
      @NonNull View deliberationBar, @NonNull Barrier deliberationClassNumberBarrier,
      @NonNull MaltTextView deliberationClassNumberValue,
      @NonNull ConstraintLayout deliberationContainer,
      @NonNull IconFrameBinding deliberationIconCopying,
      @NonNull IconFrameBinding deliberationIconDrug,
      @NonNull IconFrameBinding deliberationIconFear,
      @NonNull IconFrameBinding deliberationIconScript,
      @NonNull IconFrameBinding deliberationIconSexuality,
      @NonNull IconFrameBinding deliberationIconSubject,
      @NonNull IconFrameBinding deliberationIconViolence,
      @NonNull LinearLayout deliberationIconsContainer, @NonNull MaltTextView deliberationMessage,
      @NonNull Barrier deliberationMessageBarrier) {
    this.rootView = rootView;
    this.additionalTextAbove = additionalTextAbove;
    this.additionalTextBelow = additionalTextBelow;
    this.bgGradient = bgGradient;
    this.broadcastingInfo = broadcastingInfo;
    this.deliberationAgeIcon = deliberationAgeIcon;
    this.deliberationBar = deliberationBar;
    this.deliberationClassNumberBarrier = deliberationClassNumberBarrier;
    this.deliberationClassNumberValue = deliberationClassNumberValue;
    this.deliberationContainer = deliberationContainer;
    this.deliberationIconCopying = deliberationIconCopying;
    this.deliberationIconDrug = deliberationIconDrug;
    this.deliberationIconFear = deliberationIconFear;
    this.deliberationIconScript = deliberationIconScript;
    this.deliberationIconSexuality = deliberationIconSexuality;
    this.deliberationIconSubject = deliberationIconSubject;
    this.deliberationIconViolence = deliberationIconViolence;
    this.deliberationIconsContainer = deliberationIconsContainer;
    this.deliberationMessage = deliberationMessage;
    this.deliberationMessageBarrier = deliberationMessageBarrier;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliberationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards at run time despite the non-null annotation, so a null parent fails with the message
    // "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent to this inflate form attaches the inflated views to it. That is
    // why the result is discarded and parent is what gets bound.
    inflater.inflate(2131624636, parent);
    return DeliberationBinding.bind(parent);
  }

  @NonNull
  public static DeliberationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Each id is assigned before its lookup, so after a break, id names the view that was missing.
    // If several are absent, the earliest in this order is reported.
    missingId: {
      id = R.id.additional_text_above;
      MaltTextView additionalTextAbove = ViewBindings.findChildViewById(rootView, id);
      if (additionalTextAbove == null) {
        break missingId;
      }

      id = R.id.additional_text_below;
      MaltTextView additionalTextBelow = ViewBindings.findChildViewById(rootView, id);
      if (additionalTextBelow == null) {
        break missingId;
      }

      id = R.id.bg_gradient;
      View bgGradient = ViewBindings.findChildViewById(rootView, id);
      if (bgGradient == null) {
        break missingId;
      }

      id = R.id.broadcasting_info;
      MaltTextView broadcastingInfo = ViewBindings.findChildViewById(rootView, id);
      if (broadcastingInfo == null) {
        break missingId;
      }

      id = R.id.deliberation_age_icon;
      AppCompatImageView deliberationAgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliberationAgeIcon == null) {
        break missingId;
      }

      id = R.id.deliberation_bar;
      View deliberationBar = ViewBindings.findChildViewById(rootView, id);
      if (deliberationBar == null) {
        break missingId;
      }

      id = R.id.deliberation_class_number_barrier;
      Barrier deliberationClassNumberBarrier = ViewBindings.findChildViewById(rootView, id);
      if (deliberationClassNumberBarrier == null) {
        break missingId;
      }

      id = R.id.deliberation_class_number_value;
      MaltTextView deliberationClassNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (deliberationClassNumberValue == null) {
        break missingId;
      }

      id = R.id.deliberation_container;
      ConstraintLayout deliberationContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliberationContainer == null) {
        break missingId;
      }

      id = R.id.deliberation_icon_copying;
      // Found as a plain View because only its id matters here. Typed access comes from wrapping
      // it in IconFrameBinding on the next step.
      View deliberationIconCopying = ViewBindings.findChildViewById(rootView, id);
      if (deliberationIconCopying == null) {
        break missingId;
      }
      // Binding happens only after the null check, so this method never hands null to
      // IconFrameBinding.bind. Any exception thrown inside it leaves bind unchanged.
      IconFrameBinding binding_deliberationIconCopying = IconFrameBinding.bind(deliberationIconCopying);

      // The other six icon frames repeat the same find-then-bind pair. A missing frame reports its
      // own id, for example deliberation_icon_drug, because id is updated before each lookup.
      id = R.id.deliberation_icon_drug;
      View deliberationIconDrug = ViewBindings.findChildViewById(rootView, id);
      if (deliberationIconDrug == null) {
        break missingId;
      }
      IconFrameBinding binding_deliberationIconDrug = IconFrameBinding.bind(deliberationIconDrug);

      id = R.id.deliberation_icon_fear;
      View deliberationIconFear = ViewBindings.findChildViewById(rootView, id);
      if (deliberationIconFear == null) {
        break missingId;
      }
      IconFrameBinding binding_deliberationIconFear = IconFrameBinding.bind(deliberationIconFear);

      id = R.id.deliberation_icon_script;
      View deliberationIconScript = ViewBindings.findChildViewById(rootView, id);
      if (deliberationIconScript == null) {
        break missingId;
      }
      IconFrameBinding binding_deliberationIconScript = IconFrameBinding.bind(deliberationIconScript);

      id = R.id.deliberation_icon_sexuality;
      View deliberationIconSexuality = ViewBindings.findChildViewById(rootView, id);
      if (deliberationIconSexuality == null) {
        break missingId;
      }
      IconFrameBinding binding_deliberationIconSexuality = IconFrameBinding.bind(deliberationIconSexuality);

      id = R.id.deliberation_icon_subject;
      View deliberationIconSubject = ViewBindings.findChildViewById(rootView, id);
      if (deliberationIconSubject == null) {
        break missingId;
      }
      IconFrameBinding binding_deliberationIconSubject = IconFrameBinding.bind(deliberationIconSubject);

      id = R.id.deliberation_icon_violence;
      View deliberationIconViolence = ViewBindings.findChildViewById(rootView, id);
      if (deliberationIconViolence == null) {
        break missingId;
      }
      IconFrameBinding binding_deliberationIconViolence = IconFrameBinding.bind(deliberationIconViolence);

      // Checked after all seven icon frames. If a frame and this view are both absent, the error
      // names the frame.
      id = R.id.deliberation_icons_container;
      LinearLayout deliberationIconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliberationIconsContainer == null) {
        break missingId;
      }

      id = R.id.deliberation_message;
      MaltTextView deliberationMessage = ViewBindings.findChildViewById(rootView, id);
      if (deliberationMessage == null) {
        break missingId;
      }

      id = R.id.deliberation_message_barrier;
      Barrier deliberationMessageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (deliberationMessageBarrier == null) {
        break missingId;
      }

      // The arguments follow field order, and the icon slots receive the nested bindings rather
      // than the raw frame views.
      return new DeliberationBinding(rootView, additionalTextAbove, additionalTextBelow, bgGradient,
          broadcastingInfo, deliberationAgeIcon, deliberationBar, deliberationClassNumberBarrier,
          deliberationClassNumberValue, deliberationContainer, binding_deliberationIconCopying,
          binding_deliberationIconDrug, binding_deliberationIconFear, binding_deliberationIconScript,
          binding_deliberationIconSexuality, binding_deliberationIconSubject,
          binding_deliberationIconViolence, deliberationIconsContainer, deliberationMessage,
          deliberationMessageBarrier);
    }
    // Reached only through a break, with id still holding the value set just before the failed
    // lookup. getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
