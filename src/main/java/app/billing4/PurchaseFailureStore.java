/*
 * Keeps a failed purchase's product id and user code, lets callers read them back with a token,
 * and then clears them.
 */
package app.billing4;

public interface PurchaseFailureStore {
    void storeFailedPurchaseInfo(String productId, String userCode);

    String getFailedToken();
    String getFailedProductId();
    String getFailedUserCode();

    void removeFailedPurchaseInfo();
}
