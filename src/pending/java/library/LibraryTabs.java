/*
 * Holds one shared LibrarySubTab for the lists sub-tab, returned by getListSubTab.
 */
package library;

import com.lorsatra.domain.library.entity.LibrarySubTab;

public final class LibraryTabs {

    public static final LibrarySubTab listSubTab = new LibrarySubTab("", "lists", "", "/api/libraries/lists");

    public static LibrarySubTab getListSubTab() {
        return listSubTab;
    }
}
