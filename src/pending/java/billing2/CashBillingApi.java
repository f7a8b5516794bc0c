/*
 * Suspending operations for cash billing. They charge cash, read the cash balance and consume cash
 * against a bill key. They also list cash products page by page, read sales contents and sales
 * details for a content or its episodes, and issue invoices. Others restore an invoice key and
 * make payments for a content type. Each method takes a Continuation and returns Object, the
 * Kotlin form of a suspend function, so Java callers must pass a continuation.
 */
package billing2;

import app.cash.product.AggregationResponse;
import app.cash.product.CashBalanceResponse;
import app.cash.product.CashProductsResponse;
import app.cash.product.ConsumeResultResponse;
import app.cash.product.InvoiceResponse;
import app.cash.product.PaymentsResponse;
import app.cash.product.RestoreInvoiceResponse;
import app.cash.product.SalesContentListResponse;
import app.cash.product.SalesDetailResponse;

import app.billing2.ChargeCashRequest;
import app.billing2.RestoreInvoiceRequest;
import app.billing2.SalesTarget;

import invoice.request.IssueInvoicesRequest;

import kotlin.coroutines.Continuation;

public interface CashBillingApi {
   Object chargeCash(ChargeCashRequest request, Continuation<? super PaymentsResponse> continuation);

   Object consumeCash_QMBCjeM(String billKey, int retryCount, Continuation<? super ConsumeResultResponse> continuation);

   Object getCashBalance(Continuation<? super CashBalanceResponse> continuation);

   /**
    * Page and size pick one slice of the cash product list.
    */
   Object getCashProducts(int page, int size, Continuation<? super CashProductsResponse> continuation);

   Object getEpisodesSalesDetail(SalesTarget.Episodes target, Continuation<? super AggregationResponse> continuation);

   Object getSalesContents_5jBGyV8(String type, Continuation<? super SalesContentListResponse> continuation);

   Object getSalesDetail(SalesTarget.Content target, Continuation<? super SalesDetailResponse> continuation);

   Object issueInvoice(IssueInvoicesRequest request, Continuation<? super InvoiceResponse> continuation);

   Object paymentsContent_UJEWmqE(String contentType, Continuation<? super PaymentsResponse> continuation);

   Object restoreInvoiceKey(RestoreInvoiceRequest request, Continuation<? super RestoreInvoiceResponse> continuation);
}
