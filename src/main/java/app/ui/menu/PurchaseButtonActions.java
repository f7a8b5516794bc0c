/*
 * Groups purchase-button actions, each given a Context: sign-in, sign-up or purchase, upgrade,
 * certification, sales and purchase by content and sales code. initPendingAction takes the player
 * bundle and item instead of a Context.
 */
package app.ui.menu;

import android.content.Context;

import app.compose.preview.StartMode;
import app.playback2.PlayerItem;
import tvplayer.TvPlayerBundle;

public interface PurchaseButtonActions {
    void initPendingAction(TvPlayerBundle tvPlayerBundle, PlayerItem playerItem);

    void onClickCertification(Context context);

    void onClickPurchase(Context context);

    void onClickPurchase_1Y_3fBA(Context context, String contentCode, String salesCode);

    void onClickSales(Context context, String salesCode);

    void onClickSignIn(Context context);

    void onClickSignUpOrPurchase(Context context);

    void onClickUpgrade(Context context);

    void showDraverixBillingInfo(Context context, int code, StartMode startMode, boolean enabled);
}
