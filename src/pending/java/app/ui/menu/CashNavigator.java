/*
 * Declares navigation to a charge page and to a content purchase page from a Context with a
 * referrer. One purchase overload takes a single sales code string, the other a list of SalesCode
 * values.
 */
package app.ui.menu;

import android.content.Context;

import com.lorsatra.domain.cash.entity.SalesCode;

import java.util.List;

public interface CashNavigator {
    /**
     * Each constant is repeated in Companion with the same value; edit both copies together so
     * readers of either agree.
     */
    public static final int CHARGING_CASH_PAGE = 1001;
    public static final Companion Companion = CashNavigator.Companion.INSTANCE;
    public static final String KEY_CHARGING_RESULT = "result";
    public static final String KEY_REFERRER = "REFERRER";
    public static final int PURCHASE_CONTENT_PAGE = 2002;

    void goToChargePage(Context context, String referrer);

    void goToPurchaseContentPage_GLtj2m8(Context context, String contentCode, String salesCode, String title, boolean flag, String referrer);

    void goToPurchaseContentPage(Context context, String contentCode, List<SalesCode> salesCodes, String title, boolean flag, String referrer);

    public static final class Companion {
        public static final int CHARGING_CASH_PAGE = 1001;
        public static final String KEY_CHARGING_RESULT = "result";
        public static final String KEY_REFERRER = "REFERRER";
        public static final int PURCHASE_CONTENT_PAGE = 2002;
        public static final Companion INSTANCE = new Companion();
    }
}
