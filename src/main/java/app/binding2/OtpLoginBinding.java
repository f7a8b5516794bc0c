/*
 * Binds the otp_login layout, rooted at a ConstraintLayout, to typed fields for its texts, images,
 * a loading Group and a nested progress-bar binding. inflate builds the layout detached,
 * optionally adds it to a parent, and then calls bind. bind looks up thirteen children in
 * alphabetical order and either returns a complete binding or throws naming the first missing id.
 * The progressBar entry differs from the others: it is found as a plain View and then handed to
 * ProgressBarLargeBinding.bind, so its field holds that binding instead of a view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import app.databinding.progress.ProgressBarLargeBinding;

import com.lorsatra.wplay.core.ui.view.image.WImageView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyBoldView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;

public final class OtpLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WImageView chaz;

  @NonNull
  public final LegacyRegularView errorMessage;

  @NonNull
  public final LegacyBoldView exit;

  @NonNull
  public final Group loadingView;

  @NonNull
  public final LegacyBoldView otpDelay;

  @NonNull
  public final LegacyRegularView otpMessage;

  @NonNull
  public final LegacyRegularView otpNumber;

  @NonNull
  public final WImageView phone;

  /**
   * Holds a binding, not a view; the included view and its children are reached through it.
   */
  @NonNull
  public final ProgressBarLargeBinding progressBar;

  @NonNull
  public final WImageView qrCode;

  @NonNull
  public final WImageView signUpQrCode;

  @NonNull
  public final LegacyBoldView title;

  @NonNull
  public final LegacyRegularView validTime;

  /**
   * Takes the root already cast to ConstraintLayout; bind performs that cast only after every
   * lookup has succeeded.
   */
  public OtpLoginBinding(@NonNull ConstraintLayout rootView, @NonNull WImageView chaz,
      @NonNull LegacyRegularView errorMessage, @NonNull LegacyBoldView exit,
      @NonNull Group loadingView, @NonNull LegacyBoldView otpDelay,
      @NonNull LegacyRegularView otpMessage, @NonNull LegacyRegularView otpNumber,
      @NonNull WImageView phone, @NonNull ProgressBarLargeBinding progressBar,
      @NonNull WImageView qrCode, @NonNull WImageView signUpQrCode, @NonNull LegacyBoldView title,
      @NonNull LegacyRegularView validTime) {
    this.rootView = rootView;
    this.chaz = chaz;
    this.errorMessage = errorMessage;
    this.exit = exit;
    this.loadingView = loadingView;
    this.otpDelay = otpDelay;
    this.otpMessage = otpMessage;
    this.otpNumber = otpNumber;
    this.phone = phone;
    this.progressBar = progressBar;
    this.qrCode = qrCode;
    this.signUpQrCode = signUpQrCode;
    this.title = title;
    this.validTime = validTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. If attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.otp_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // break jumps past the return to the throw below. id is updated before each lookup, so it
    // names the one that failed.
    missingId: {
      id = R.id.chaz;
      WImageView chaz = ViewBindings.findChildViewById(rootView, id);
      if (chaz == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      LegacyRegularView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.exit;
      LegacyBoldView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.loadingView;
      Group loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.otpDelay;
      LegacyBoldView otpDelay = ViewBindings.findChildViewById(rootView, id);
      if (otpDelay == null) {
        break missingId;
      }

      id = R.id.otpMessage;
      LegacyRegularView otpMessage = ViewBindings.findChildViewById(rootView, id);
      if (otpMessage == null) {
        break missingId;
      }

      id = R.id.otpNumber;
      LegacyRegularView otpNumber = ViewBindings.findChildViewById(rootView, id);
      if (otpNumber == null) {
        break missingId;
      }

      id = R.id.phone;
      WImageView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Typed as View because this id marks an included layout, which is bound separately on the
      // next line.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // If ProgressBarLargeBinding.bind throws, that exception escapes from here, before any check
      // on qrCode, signUpQrCode, title or validTime.
      ProgressBarLargeBinding binding_progressBar = ProgressBarLargeBinding.bind(progressBar);

      id = R.id.qrCode;
      WImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.signUpQrCode;
      WImageView signUpQrCode = ViewBindings.findChildViewById(rootView, id);
      if (signUpQrCode == null) {
        break missingId;
      }

      id = R.id.title;
      LegacyBoldView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.validTime;
      LegacyRegularView validTime = ViewBindings.findChildViewById(rootView, id);
      if (validTime == null) {
        break missingId;
      }

      // The root cast sits here, after all lookups, so a missing view is reported before a root
      // that is not a ConstraintLayout could raise ClassCastException.
      return new OtpLoginBinding((ConstraintLayout) rootView, chaz, errorMessage, exit, loadingView,
          otpDelay, otpMessage, otpNumber, phone, binding_progressBar, qrCode, signUpQrCode, title,
          validTime);
    }
    // Example: if loadingView and title are both absent, loadingView comes first in the lookup
    // order, so only its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
