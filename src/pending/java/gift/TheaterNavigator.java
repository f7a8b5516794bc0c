package gift;

import androidx.navigation.e_2;

/**
 * Navigates to the theater screen.
 */
public interface TheaterNavigator {
    void invoke(e_2 navigation);
}
