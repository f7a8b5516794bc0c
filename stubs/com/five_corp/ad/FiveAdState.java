// Stand-in for the FIVE ad SDK (com.five_corp.ad, not served here): the states of an ad.
package com.five_corp.ad;

public enum FiveAdState {
    NOT_LOADED,
    LOADING,
    LOADED,
    ERROR,
}
