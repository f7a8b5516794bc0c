/*
 * Exposes the grid page's global navigation action from the fragment's own directions class,
 * passing the required apiPath and contentType straight to GridPageDirections.
 */
package app.gridpage;

import androidx.annotation.NonNull;

import app.di4.GridPageDirections;

import com.lorsatra.malt_android.component.row.CellType;

public final class GridPageFragmentDirections {
  public static GridPageDirections.ActionGlobalGridPage actionGlobalGridPage(
      @NonNull String apiPath, @NonNull CellType contentType) {
    return GridPageDirections.actionGlobalGridPage(apiPath, contentType);
  }
}
