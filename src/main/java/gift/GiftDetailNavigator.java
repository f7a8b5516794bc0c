/*
 * Callback taking a NavController and a gift code.
 */
package gift;

import androidx.navigation.NavController;

public interface GiftDetailNavigator {
    void invoke(NavController navigation, String giftCode);
}
