/*
 * Supplies empty default handlers for item clicks and show-more clicks, so subclasses override
 * only the callbacks they use.
 */
package app.inject

import android.os.Bundle
import app.content2.DiffItem
import cell2.SetProfilePasscodeEventController
import hilt.LibrarySectionType

abstract class AbstractLibraryItemListener : ShowMoreClickListener, SetProfilePasscodeEventController {
    override fun onClick(item: DiffItem, infoBundle: Bundle?, position: Int) {
    }

    override fun onClickShowMore(type: LibrarySectionType) {
    }
}
