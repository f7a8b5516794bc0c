/*
 * Wraps the landscape resume cell layout. Its root uses the same MaltResumeCell class as
 * ResumeCellBinding, so only the layout resource differs. inflate defers to bind for the null
 * check and the typed cast.
 */
package app.malt.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import cell3.LayoutResources;

import com.lorsatra.malt_android.component.cell.MaltResumeCell;

public final class ResumeLandscapeCellBinding implements ViewBinding {
  public final MaltResumeCell root;

  public ResumeLandscapeCellBinding(MaltResumeCell root) {
    this.root = root;
  }

  @Override
  public MaltResumeCell getRoot() {
    return root;
  }

  public static ResumeLandscapeCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ResumeLandscapeCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the caller's attachToParent flag decides whether addView
    // runs. When it is true, the parent must be non-null.
    View root = inflater.inflate(LayoutResources.view_resume_cell_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ResumeLandscapeCellBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a MaltResumeCell.
    return new ResumeLandscapeCellBinding((MaltResumeCell) rootView);
  }
}
