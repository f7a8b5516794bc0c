/*
 * Opens the content detail screen by putting the given code into a Bundle under the key
 * contentCode and navigating the supplied NavController to the contentDetailFragment destination.
 */
package app.navigation3

import android.os.Bundle
import androidx.navigation.NavController
import com.lorsatra.wplay.R
import gift.ContentDetailNavigator
import javax.inject.Inject

class ContentDetailNavigatorImpl @Inject constructor(): ContentDetailNavigator {
    override fun invoke(navController: NavController, code: String) {
        val args = Bundle().apply {
            putString("contentCode", code)
        }

        navController.navigate(R.id.contentDetailFragment, args)
    }
}
