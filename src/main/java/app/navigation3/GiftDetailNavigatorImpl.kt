/*
 * Opens the gift detail page by putting the code into a Bundle under the key code and navigating
 * the given NavController to giftDetailPage.
 */
package app.navigation3

import android.os.Bundle
import androidx.navigation.NavController
import com.lorsatra.wplay.R
import gift.GiftDetailNavigator
import javax.inject.Inject

class GiftDetailNavigatorImpl @Inject constructor(): GiftDetailNavigator {
    override fun invoke(navController: NavController, code: String) {
        val args = Bundle().apply { putString("code", code) }
        navController.navigate(R.id.giftDetailPage, args)
    }
}
