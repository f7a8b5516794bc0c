/*
 * Provides the main setting menus and, for a given menu, its setting items.
 */
package ui;

import app.settings2.SettingItem;
import app.settings2.SettingMenu;

import java.util.List;

public interface MenuProvider {
    List<SettingMenu> getMainMenuList();

    List<SettingItem> getSubMenuList(SettingMenu menu);
}
