/*
 * Lists two menu item kinds, Potto and Roulette.
 */
package com.zenvitec.selberen.benefit.pop.toolbar;

public enum PopMenuItemType {

    Potto(),
    Roulette();
}
