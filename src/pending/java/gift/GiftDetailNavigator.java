package gift;

import androidx.navigation.e_2;

/**
 * Navigates to the detail screen of a gift code.
 */
public interface GiftDetailNavigator {
    void invoke(e_2 navigation, String giftCode);
}
