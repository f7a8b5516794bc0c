/*
 * Maps each screen or state to the toolbar menu entries it shows. Each constant lists one or more
 * MenuSet values through a vararg, so several constants can reuse the same entry.
 */
package com.lorsatra.wplay.model.menus

enum class MenuItems(vararg val menuSets: MenuSet) {

    WEB_VIEW(MenuSet.ICON_WEB_VIEW_UPDATE),

    WEB_VIEW_CLOSE(MenuSet.ICON_CLOSE),

    GENERAL_CONTENT(MenuSet.ICON_CAST),

    GROUP_MEMBERS(MenuSet.ICON_EDIT),

    GROUP_MEMBERS_EDIT(MenuSet.ICON_COMPLETE),

    EDIT_VIRTUAL_USER(MenuSet.ICON_COMPLETE),

    EDIT_CONTENTS(MenuSet.ICON_DELETE),

    CREATE_SESSION_COMPLETE(MenuSet.ICON_COMPLETE_COLOR_ACCENT),

    CREATE_SESSION_NEXT(MenuSet.ICON_NEXT),

    SETTING(MenuSet.ICON_CLOSE),

    RARING(MenuSet.ICON_CLOSE);

}
