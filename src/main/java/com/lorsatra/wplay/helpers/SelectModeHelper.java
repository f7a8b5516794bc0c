package com.lorsatra.wplay.helpers;

/**
 * Whether a list's select mode is on, one flag for the whole app; a page closes an open select
 * mode on back before it leaves.
 */
public class SelectModeHelper {
    private static final SelectModeHelper instance = new SelectModeHelper();

    private boolean selectEnabled;

    public static SelectModeHelper getInstance() {
        return instance;
    }

    public boolean isSelectEnabled() {
        return selectEnabled;
    }

    public void setSelectEnabled(boolean selectEnabled) {
        this.selectEnabled = selectEnabled;
    }
}
