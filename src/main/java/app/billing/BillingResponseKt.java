/*
 * Helpers over Play Billing response codes. convertReasonToString turns a code into a readable
 * label. The predicates sort a BillingResult into outcomes, with responseCodeOrError treating a
 * null result as code 6, the code labelled ERROR. isFail builds on isSuccess, so a user
 * cancellation counts as neither success nor failure.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;

public final class BillingResponseKt {
    /**
     * The negative codes and 12 are checked with ifs before the switch. Any code not listed falls
     * to UNKNOWN: for example, 9 and -4 both return "UNKNOWN".
     */
    public static final String convertReasonToString(int responseCode) {
        if (responseCode == -3) {
            return "SERVICE_TIMEOUT";
        }
        if (responseCode == -2) {
            return "FEATURE_NOT_SUPPORTED";
        }
        if (responseCode == -1) {
            return "SERVICE_DISCONNECTED";
        }
        if (responseCode == 12) {
            return "NETWORK_ERROR";
        }
        switch (responseCode) {
            case 0:
                return "OK";
            case 1:
                return "USER_CANCELED";
            case 2:
                return "SERVICE_UNAVAILABLE";
            case 3:
                return "BILLING_UNAVAILABLE";
            case 4:
                return "ITEM_UNAVAILABLE";
            case 5:
                return "DEVELOPER_ERROR";
            case 6:
                return "ERROR";
            case 7:
                return "ITEM_ALREADY_OWNED";
            case 8:
                return "ITEM_NOT_OWNED";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * Worked cases: code 0 gives false through isSuccess, code 1 gives false because it is a
     * cancellation, code 6 gives true, and a null result gives true through the explicit null
     * check.
     */
    public static final boolean isFail(BillingResult billingResult) {
        if (!isSuccess(billingResult)) {
            // A user cancellation is not counted as a failure.
            return billingResult == null || responseCodeOrError(billingResult) != 1;
        }
        return false;
    }

    public static final boolean isSuccess(BillingResult billingResult) {
        return billingResult != null && responseCodeOrError(billingResult) == 0;
    }

    /**
     * Unlike the other predicates, this one reads getResponseCode directly after its own null
     * check, so a null result gives false.
     */
    public static final boolean isUserCanceled(BillingResult billingResult) {
        return billingResult != null && billingResult.getResponseCode() == 1;
    }

    /**
     * The fallback 6 is the code that convertReasonToString labels "ERROR", so a missing result
     * reads as a generic error.
     */
    public static final int responseCodeOrError(BillingResult billingResult) {
        return billingResult != null ? billingResult.getResponseCode() : 6;
    }
}
