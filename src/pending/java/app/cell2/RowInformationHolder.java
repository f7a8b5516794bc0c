/*
 * Lets a cell expose its row information and column index, and packs both into a Bundle.
 */
package app.cell2;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation;

import kotlin.TuplesKt;

public interface  RowInformationHolder {
  RowInformation getRowInformation();

  void setRowInformation(RowInformation rowInformation);

  int getColumnIndex();

  void setColumnIndex(int columnIndex);

  Bundle getInfoBundle();

  final class InfoBundles {
    public static Bundle getInfoBundle(RowInformationHolder holder) {
      // The keys are bundle_row_information and bundle_column_index; the column is boxed as an
      // Integer.
      return BundleKt.bundleOf(
          TuplesKt.to("bundle_row_information", holder.getRowInformation()),
          TuplesKt.to("bundle_column_index", Integer.valueOf(holder.getColumnIndex()))
      );
    }
  }
}
