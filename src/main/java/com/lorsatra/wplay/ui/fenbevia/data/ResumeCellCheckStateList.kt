/*
 * Tracks a selection flag for each content string in a parcelable map. Keys never set read as
 * unselected. The selected count and list come only from entries whose value is true.
 */
package com.lorsatra.wplay.ui.fenbevia.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ResumeCellCheckStateList(
    private val checkStateList: HashMap<String, Boolean> = HashMap(),
) : Parcelable {

    // The copy shares the same backing map.
    fun copy(): ResumeCellCheckStateList {
        return ResumeCellCheckStateList(
            checkStateList = checkStateList,
        )
    }

    fun clear() = checkStateList.clear()

    fun setSelected(content: String){
        checkStateList[content] = true
    }

    fun setUnselected(content: String){
        // Keeps the key with false instead of removing it, so the filter below leaves it out.
        checkStateList[content] = false
    }

    fun isSelected(content: String): Boolean {
        return checkStateList[content] ?: false
    }

    /**
     * Builds the whole filtered list just to count it, so the cost grows with every stored key,
     * including false ones.
     */
    fun getSelectedContentSize(): Int = getSelectedContentsLists().size

    /**
     * The order follows HashMap iteration, not the order in which items were selected.
     */
    fun getSelectedContentsLists(): List<String> = checkStateList.filter { it.value }.keys.toList()
}
