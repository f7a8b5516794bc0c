package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.R;

/** Binding of view_intro_gradient, a merge layout whose two gradient views attach to the parent. */
public final class IntroGradientViewBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final View gradiantTop;

  @NonNull
  public final View gradientBottom;

  private IntroGradientViewBinding(@NonNull View root, @NonNull View gradiantTop,
      @NonNull View gradientBottom) {
    this.root = root;
    this.gradiantTop = gradiantTop;
    this.gradientBottom = gradientBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static IntroGradientViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_intro_gradient, parent);
    return bind(parent);
  }

  @NonNull
  public static IntroGradientViewBinding bind(@NonNull View rootView) {
    int id = R.id.gradiant_top;
    View gradiantTop = ViewBindings.findChildViewById(rootView, id);
    if (gradiantTop != null) {
      id = R.id.gradient_bottom;
      View gradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (gradientBottom != null) {
        return new IntroGradientViewBinding(rootView, gradiantTop, gradientBottom);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
