package app.cell2

import android.os.Bundle
import androidx.core.os.bundleOf
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation

/**
 * Something that knows which row it sits in and at which column index.
 */
interface RowInformationHolder {
    var rowInformation: RowInformation

    var columnIndex: Int

    /**
     * The key strings are a contract with whoever reads this bundle; renaming one silently drops
     * that value.
     */
    val infoBundle: Bundle
        get() = bundleOf(
            "bundle_row_information" to rowInformation,
            "bundle_column_index" to columnIndex,
        )
}
