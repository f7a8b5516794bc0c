/*
 * Declares a click handler for an item, optional extras and a position.
 */
package cell2

import android.os.Bundle
import app.content2.DiffItem
import cell3.ResourceMarker

interface SetProfilePasscodeEventController: ResourceMarker {
    fun onClick(diffItem: DiffItem, extras: Bundle?, position: Int = -1)
}
