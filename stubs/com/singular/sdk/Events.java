// Stand-in for the Singular SDK (com.singular.sdk:singular_sdk, not served here): the standard event
// names; toString gives the name sent.
package com.singular.sdk;

public enum Events {
    sngAddToWishlist,
    sngCompleteRegistration,
    sngContentView,
    sngContentViewList,
    sngLogin,
    sngStartTrial,
    sngSubscribe,
}
