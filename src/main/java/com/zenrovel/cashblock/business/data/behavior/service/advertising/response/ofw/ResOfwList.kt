/*
 * Turns a JSON offerwall response into an OfwListData whose sections hold flat lists of display
 * rows, mixing header rows and item rows that are told apart by viewType. mapper walks sections,
 * then each section's direct items, then its categories and their items. It sends every
 * COMPLETED_REWARDED item to the section's completedItems and everything else to section or
 * category lists. Empty sections and categories are dropped. The positions it stamps count only
 * kept sections and categories. A final "section_done" header is placed at the front of the last
 * parsed section's completedItems.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwCategoryData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwItemData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwJourneyStateType
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwListData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwSectionData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwViewStateType
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toJSONArrayValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until

import org.json.JSONObject

internal class ResOfwList : BehaviorFactory() {

    /**
     * Replaced at the start of each mapper call, then filled in place through result.sections.
     */
    var result: OfwListData = OfwListData()
        private set

    /**
     * Builds a plain item row; section and category positions are stamped afterwards by mapper.
     */
    private fun makeItemEntity(item: JSONObject): OfwItemData {
        return OfwItemData(
            advertiseID = item.toStringValue("advertiseID"),
            productID = item.toStringValue("productID"),
            badgeIconUrl = item.toStringValue("badgeIconUrl"),
            title = item.toStringValue("title"),
            displayTitle = item.toStringValue("displayTitle"),
            iconUrl = item.toStringValue("iconUrl"),
            state = item.toIntValue("state"),
            userGuide = item.toStringValue("userGuide"),
            actionName = item.toStringValue("actionName"),
            reward = item.toIntValue("reward"),
            packageName = item.toStringValue("packageName"),
            journeyState = OfwJourneyStateType.from(item.toIntValue("journeyState")),
            actionBGColor = item.toStringValue("actionBGColor"),
            additionalDescription = item.toStringValue("additionalDescription")
        )
    }

    /**
     * The -1 defaults mark rows that belong to no section or category.
     */
    private fun makeItemEntityFirstCategory(category: OfwCategoryData, sectionPosition: Int = -1, categoryPosition: Int = -1): OfwItemData {
        // category header row
        return OfwItemData(
            sectionID = category.categoryId,
            sectionTitle = category.categoryName,
            sectionPosition = sectionPosition,
            categoryPosition = categoryPosition,
            viewType = OfwViewStateType.VIEW_TYPE_CATEGORY
        )
    }

    /**
     * categoryPosition is fixed at -1 because a section header sits above all of its categories.
     */
    private fun makeItemEntityFirstSection(section: OfwSectionData, sectionPosition: Int): OfwItemData {
        // section header row
        return OfwItemData(
            sectionID = section.sectionId,
            sectionName = section.sectionName,
            sectionTitle = section.sectionTitle,
            sectionPosition = sectionPosition,
            categoryPosition = -1,
            viewType = OfwViewStateType.VIEW_TYPE_SECTION
        )
    }

    override fun mapper(responseValue: String) {
        // Advanced only when a section is kept, so kept sections get 0, 1, 2 with no gaps.
        var sectionPosition = 0
        // Declared outside the loop so the trailing section_done header can reach the last section
        // parsed; if there are no sections, it stays this default object, which is never added to
        // result.
        var section = OfwSectionData()
        val response = JSONObject(responseValue)
        this@ResOfwList.result = OfwListData(
            pointName = response.toStringValue("pointName"),
            pointImageUrl = response.toStringValue("pointImageUrl")
        )
        // A missing sections array leaves result with only pointName and pointImageUrl.
        response.toJSONArrayValue("sections")?.until { innerSections ->

            section = OfwSectionData(
                sectionId = innerSections.toStringValue("sectionID"),
                sectionName = innerSections.toStringValue("sectionName"),
                sectionTitle = innerSections.toStringValue("sectionTitle"),
                sectionSortOrder = innerSections.toIntValue("sectionSortOrder")
            )

            // Direct section items get categoryPosition -1 because they belong to no category.
            innerSections.toJSONArrayValue("items")?.until { innerSectionItems ->
                this@ResOfwList.makeItemEntity(innerSectionItems).apply {
                    this.sectionPosition = sectionPosition
                    this.categoryPosition = -1
                    when (this.journeyState) {
                        OfwJourneyStateType.COMPLETED_REWARDED -> section.completedItems.add(this)
                        else -> section.items.add(this)
                    }
                }
            }
            // Reset per section, and advanced only for kept categories.
            var categoryPosition = 0
            this@ResOfwList.makeItemEntityFirstSection(section, sectionPosition).apply {
                innerSections.toJSONArrayValue("categories")?.until { innerSectionCategories ->
                    val category = OfwCategoryData(
                        categoryId = innerSectionCategories.toStringValue("categoryID"),
                        categoryName = innerSectionCategories.toStringValue("categoryName"),
                        categorySortOrder = innerSectionCategories.toIntValue("categorySortOrder")
                    )
                    // Category items get this section's position and the current categoryPosition.
                    // Completed ones go to the section's completedItems, not the category's.
                    innerSectionCategories.toJSONArrayValue("items")?.until { innerSectionCategoryItems ->
                        this@ResOfwList.makeItemEntity(innerSectionCategoryItems).let {
                            it.sectionPosition = sectionPosition
                            it.categoryPosition = categoryPosition
                            when (it.journeyState) {
                                OfwJourneyStateType.COMPLETED_REWARDED -> section.completedItems.add(it)
                                else -> category.items.add(it)
                            }
                        }
                    }
                    // A category whose items were all completed, or that had none, is dropped and
                    // does not advance categoryPosition. Its completed items keep that position,
                    // which the next kept category reuses. For example, A with 2 items gets 0, B
                    // with only completed items leaves them at 1, and C with 1 item also gets 1.
                    this@ResOfwList.makeItemEntityFirstCategory(category, sectionPosition, categoryPosition).let {
                        if (category.items.size > 0) {
                            // The header goes first, so category.items is header plus items in
                            // JSON order.
                            category.items.add(0, it)
                            section.categories.add(category)
                            categoryPosition++
                        }
                    }
                }
                // A section with nothing to show is skipped entirely. It gets no header and does
                // not advance sectionPosition.
                if (section.items.size > 0 || section.categories.size > 0 || section.completedItems.size > 0) {
                    // Index 0 puts the section header before the section's direct items;
                    // categories stay in their own list.
                    section.items.add(0, this)
                    this@ResOfwList.result.sections.add(section)
                    ++sectionPosition
                }
            }
        }
        // Position -1 keeps this header outside the numbered sections. It is added once per mapper
        // call, only to the last parsed section's completedItems, not to every section.
        OfwItemData(
            sectionName = "section_done",
            sectionTitle = "적립완료 및 참여 불가",
            sectionPosition = -1,
            categoryPosition = -1,
            viewType = OfwViewStateType.VIEW_TYPE_SECTION
        ).apply {
            section.completedItems.add(0, this)
        }
    }
}
