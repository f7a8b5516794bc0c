// Stand-in for the Singular SDK (com.singular.sdk:singular_sdk, not served here): analytics calls
// that report nothing; each answers false, as the SDK does when it is not initialised.
package com.singular.sdk;

import java.util.Map;

import org.json.JSONObject;

public final class Singular {
    private Singular() {}

    public static boolean event(String name) {
        return false;
    }

    public static boolean eventJSON(String name, JSONObject args) {
        return false;
    }

    public static boolean revenue(String currency, double amount, String productSKU, String productName,
            String productCategory, int productQuantity, double productPrice) {
        return false;
    }

    public static boolean customRevenue(String eventName, String currency, double amount, Map<String, Object> attributes) {
        return false;
    }
}
