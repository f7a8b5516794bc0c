/*
 * Enumerates three directions, PREV, NEXT and NONE, as plain constants with no data.
 */
package com.lorsatra.wplay.model.enums;

public enum LoadMoreDirection {
    PREV,
    NEXT,
    NONE,
}
