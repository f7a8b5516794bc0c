/*
 * Callback that takes only a NavController, with no extra argument.
 */
package gift;

import androidx.navigation.NavController;

public interface TheaterNavigator {
    void invoke(NavController navigation);
}
