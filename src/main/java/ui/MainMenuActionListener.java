/*
 * Receives the main menu's login, logout, purchase and upgrade button clicks.
 */
package ui;

public interface MainMenuActionListener {
    void onClickLoginButton();

    void onClickLogoutButton();

    void onClickPurchaseButton();

    void onClickUpgrade();

    void onClickUpgradeStart();
}
