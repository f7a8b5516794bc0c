/*
 * Inflates or wraps the resume cell layout and exposes its root as a MaltResumeCell. inflate
 * always routes through bind, which rejects a null root and casts it.
 */
package app.malt.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import cell3.LayoutResources;

import com.lorsatra.malt_android.component.cell.MaltResumeCell;

public final class ResumeCellBinding implements ViewBinding {
  public final MaltResumeCell root;

  public ResumeCellBinding(MaltResumeCell root) {
    this.root = root;
  }

  @Override
  public MaltResumeCell getRoot() {
    return root;
  }

  public static ResumeCellBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root is returned detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static ResumeCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.view_resume_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ResumeCellBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class fails here with ClassCastException.
    return new ResumeCellBinding((MaltResumeCell) rootView);
  }
}
