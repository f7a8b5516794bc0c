/*
 * Describes toolbar menu entries as bundles of Android resources. Each constant pairs a display
 * Type with a resource to render, a tint color, a menu item id and a title string, and MenuItems
 * groups these per screen.
 */
package com.lorsatra.wplay.model.menus

import com.lorsatra.wplay.R

/**
 * xmlResId is a string resource for TEXT entries and a drawable for ICON and ICON_LABEL entries,
 * so code that reads it must branch on type first.
 */
enum class MenuSet(val type: Type, val xmlResId: Int, val colorId: Int, val menuId: Int, val titleResId: Int) {

    ICON_WEB_VIEW_UPDATE(
            Type.TEXT,
            R.string.aos_help_empty_webview,
            R.color.font_bright,
            R.id.menu_item_web_view_update,
            R.string.aos_help_empty_webview),

    ICON_CAST(
            Type.ICON,
            R.drawable.ic_info_outline_24_dp,
            R.color.white,
            R.id.menu_item_cast,
            R.string.aos_chromecast_cast),

    ICON_SHARE(
            Type.ICON_LABEL,
            R.drawable.ic_share_and_24,
            R.color.white,
            R.id.menu_item_share,
            R.string.aos_share),

    ICON_COMPLETE(
            Type.TEXT,
            R.string.completed,
            R.color.font_bright,
            R.id.menu_item_complete,
            R.string.completed),

    /**
     * Differs from ICON_COMPLETE only in using the accent color, and both share
     * menu_item_complete.
     */
    ICON_COMPLETE_COLOR_ACCENT(
            Type.TEXT,
            R.string.completed,
            R.color.colorAccent,
            R.id.menu_item_complete,
            R.string.completed),

    /**
     * Reuses menu_item_complete as its id, so a click handler keyed on that id cannot tell Next
     * from Completed by id alone.
     */
    ICON_NEXT(
            Type.TEXT,
            R.string.next,
            R.color.colorAccent,
            R.id.menu_item_complete,
            R.string.next),

    ICON_EDIT(
            Type.TEXT,
            R.string.edit,
            R.color.font_bright,
            R.id.menu_item_edit,
            R.string.edit),

    ICON_DELETE(
            Type.ICON,
            R.drawable.ic_delete_24,
            R.color.white,
            R.id.menu_item_delete,
            R.string.delete_all),

    ICON_CLOSE(
            Type.TEXT,
            R.string.close,
            R.color.white,
            R.id.menu_item_close,
            R.string.close);

    enum class Type {
        TEXT, ICON, ICON_LABEL
    }
}
