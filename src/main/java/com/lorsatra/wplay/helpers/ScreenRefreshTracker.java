/*
 * Keeps one refresh flag for each screen in ScreenKey, in a lazily created shared instance.
 * Callers mark screens dirty, one at a time or all of them when the content list changes. They
 * query shouldRefreshScreen and call clearScreen to reset a flag once it has been handled.
 */
package com.lorsatra.wplay.helpers;

public final class ScreenRefreshTracker {

    public enum ScreenKey {

        HOME, WATCHING, WATCHED;
    }

    public static ScreenRefreshTracker instance;
    /**
     * Indexed by enum ordinal, so the array grows when a key is added. All flags start false, so
     * no screen asks for a refresh until one is marked.
     */
    public final boolean[] dirtyFlags = new boolean[ScreenKey.values().length];

    public static ScreenRefreshTracker getInstance() {
        if (instance == null) {
            instance = new ScreenRefreshTracker();
        }
        return instance;
    }

    public void clearScreen(ScreenKey leaving) {
        dirtyFlags[leaving.ordinal()] = false;
    }

    /**
     * Names the three keys one by one; a key added to the enum later is not marked by this method.
     */
    public void setOnContentListModified() {
        dirtyFlags[ScreenKey.HOME.ordinal()] = true;
        dirtyFlags[ScreenKey.WATCHED.ordinal()] = true;
        dirtyFlags[ScreenKey.WATCHING.ordinal()] = true;
    }

    public void setScreenDirty(ScreenKey screenKey) {

        dirtyFlags[screenKey.ordinal()] = true;
    }

    public boolean shouldRefreshScreen(ScreenKey screenKey) {
        return dirtyFlags[screenKey.ordinal()];
    }
}
