package gift;

import androidx.navigation.e_2;

/**
 * Navigates to the detail screen of a content code.
 */
public interface ContentDetailNavigator {
    void invoke(e_2 navigation, String contentCode);
}
