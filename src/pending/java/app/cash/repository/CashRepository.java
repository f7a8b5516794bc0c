package app.cash.repository;

import app.billing2.ChargeCashRequest;
import app.billing2.InvoiceRequest;
import app.billing2.RestoreInvoiceRequest;
import app.billing2.SalesTarget;

import com.lorsatra.domain.share.entity.NetworkException;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.cash.model2.Cash;
import app.cash.model2.CashBalance;
import app.cash.model2.CashProduct;
import app.cash.model2.ChargeCashResult;
import app.cash.model2.Invoice;
import app.cash.model2.InvoiceKey;
import app.cash.model2.Redemption;
import app.cash.model2.SalesContent;
import app.cash.model2.SalesDetail;

import androidx.paging.PagingData;

/**
 * Suspend-style methods return Object and take a Continuation as their last argument; the result
 * is delivered through the continuation, which fixes each method's result type.
 */
public interface CashRepository {
    Object chargeCash(ChargeCashRequest body, Continuation<? super ChargeCashResult> continuation);

    Object getCashBalance(Continuation<? super CashBalance> continuation);

    /**
     * Products are exposed as a paged Flow rather than a single suspend result, so callers collect
     * pages as they load.
     */
    Flow<PagingData<CashProduct>> getCashProducts();

    Object getSalesBundleInfo(SalesTarget.ContentSales salesTarget, Continuation<? super SalesDetail.SalesBundleInfo> continuation);

    Object getSalesContents_5jBGyV8(String code, Continuation<? super List<SalesContent>> continuation);

    /**
     * The only method here that declares NetworkException, so callers must handle it even though
     * the result also arrives through the continuation.
     */
    Object getSalesDetail(SalesTarget salesTarget, Continuation<? super SalesDetail> continuation) throws NetworkException;

    Flow<Cash> observeCash();

    Object paymentsContent_UJEWmqE(String body, Continuation<? super Redemption> continuation);

    Object issueInvoice(InvoiceRequest body, Continuation<? super Invoice> continuation);

    Object restoreInvoiceKey_fxokT2U(RestoreInvoiceRequest body, Continuation<? super InvoiceKey> continuation);

    Object refreshCash(Continuation<? super Unit> continuation);
}
