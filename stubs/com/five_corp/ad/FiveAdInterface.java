// Stand-in for the FIVE ad SDK (com.five_corp.ad, not served here): FiveAdInterface, what every ad answers.
package com.five_corp.ad;

public interface FiveAdInterface {
    FiveAdState getState();
}
