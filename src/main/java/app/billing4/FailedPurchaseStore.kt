/*
 * Keeps one failed purchase's chief user code, product id and token in their own SharedPreferences
 * so they can be read back later and then cleared. Reads fall back to an empty string when a key
 * is missing.
 */
package app.billing4

import android.content.SharedPreferences
import androidx.core.content.edit
import app.user.session.UserSession

class FailedPurchaseStore(
    private val preferences: SharedPreferences,
    private val groupMemberLocalDataSource : UserSession
): PurchaseFailureStore {
    private val FAILED_USER_TO_STORE = "fail_user"
    private val FAILED_PRODUCT_ID_TO_STORE = "sku"
    private val FAILED_TOKEN_TO_STORE = "token"


    override fun getFailedProductId(): String {
        return preferences.getString(FAILED_PRODUCT_ID_TO_STORE,"") ?: ""
    }

    override fun getFailedToken(): String {
        return preferences.getString(FAILED_TOKEN_TO_STORE,"") ?: ""
    }

    override fun getFailedUserCode(): String? {
        return preferences.getString(FAILED_USER_TO_STORE,"")
    }

    override fun removeFailedPurchaseInfo() {
        // Clears every key in this preferences file, not only the three above, so any other key
        // stored here would be removed too.
        preferences.edit().clear().apply()
    }

    override fun storeFailedPurchaseInfo(productId: String, token: String) {
        val userCode = groupMemberLocalDataSource.getChiefUserCode()
        // Nothing is saved when there is no chief user code.
        if(userCode.isNotEmpty()){
            preferences.edit {
                putString(FAILED_USER_TO_STORE,userCode)
            }
            preferences.edit {
                putString(FAILED_PRODUCT_ID_TO_STORE,productId)
            }
            preferences.edit {
                putString(FAILED_TOKEN_TO_STORE,token)
            }
        }
    }

}
