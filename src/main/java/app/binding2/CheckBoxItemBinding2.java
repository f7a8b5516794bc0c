/*
 * Holds typed references to a check box row: the check box, the frame around it, and title and
 * subtitle text views. Callers either use inflate, which adds the layout's views directly into a
 * given parent and then binds that parent, or call bind on a view that already holds these
 * children. Both paths end in bind, which finds all four children by id and builds the instance
 * only when every one is present.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;

public final class CheckBoxItemBinding2 implements ViewBinding {
  /**
   * The view searched for children. When the binding comes from inflate, this is the parent passed
   * in, not a newly created view.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final FrameLayout checkBoxContainer;

  @NonNull
  public final MaltTextView subTitle;

  @NonNull
  public final MaltTextView title;

  public CheckBoxItemBinding2(@NonNull View rootView, @NonNull AppCompatCheckBox checkBox,
      @NonNull FrameLayout checkBoxContainer, @NonNull MaltTextView subTitle,
      @NonNull MaltTextView title) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkBoxContainer = checkBoxContainer;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time even though the parameter is marked non-null, so a null parent fails
    // here with the message "parent" rather than somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the new views to parent. That is
    // why its return value is ignored and bind runs on parent.
    inflater.inflate(2131624638, parent);
    return CheckBoxItemBinding2.bind(parent);
  }

  @NonNull
  public static CheckBoxItemBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // The lookups run in field order, so if both check_box and title are absent, the error names
    // check_box.
    missingId: {
      id = R.id.check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.check_box_container;
      FrameLayout checkBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxContainer == null) {
        break missingId;
      }

      id = R.id.sub_title;
      MaltTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      MaltTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CheckBoxItemBinding2(rootView, checkBox, checkBoxContainer, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
