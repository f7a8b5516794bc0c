package com.zenvitec.selberen.benefit.presentation.extauth;

/**
 * The external auth provider's line in a native ad's ticker: its message, whether to show it, and
 * the ad clicks that count toward hiding it.
 */
public interface ExtauthProviderTickerManager {
    String getExternalAuthMessage();

    void onClicked();

    boolean shouldShowTickerMessage();
}
