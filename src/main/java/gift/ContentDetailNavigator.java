/*
 * Callback taking a NavController and a content code.
 */
package gift;

import androidx.navigation.NavController;

public interface ContentDetailNavigator {
    void invoke(NavController navigation, String contentCode);
}
