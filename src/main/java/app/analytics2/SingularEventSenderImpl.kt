/*
 * Forwards the app's analytics events to the Singular SDK. Each override builds a JSONObject or
 * attribute map of event fields and hands it, with an event name, to a static Singular call, so no
 * state is kept between calls and the methods can be called in any order. Event and attribute
 * names come either from the SDK's Events and Attributes constants, turned into strings with
 * toString(), or from fixed string literals.
 */
package app.analytics2

import com.singular.sdk.Attributes
import com.singular.sdk.Events
import com.singular.sdk.Singular
import org.json.JSONObject

class SingularEventSenderImpl : AnalyticsEventSender {
    override fun sendChangeTicketEvent(
        fromPrice: Double,
        fromCurrency: String,
        ticketType: String,
        price: Double,
        currency: String
    ) {
        // The change_ticket payload holds both the new price and currency and the previous ones,
        // so a single event describes the whole switch; subscription_method is fixed to "google".
        JSONObject().apply {
            put("price", price)
            put("currency", currency)
            put("subscription_method", "google")
            put("ticket_type", ticketType)
            put("from_price", fromPrice)
            put("from_currency", fromCurrency)
        }.also { singularJSONObject ->
            Singular.eventJSON("change_ticket", singularJSONObject)
        }
    }

    override fun sendContentDetailViewEvent(contentCode: String) {
        JSONObject().apply {
            // The key is the toString() text of the SDK attribute constant, so it matches the
            // SDK's own content-view naming.
            put(Attributes.sngAttrContentId.toString(), contentCode)
        }.also { singularJSONObject ->
            Singular.eventJSON(Events.sngContentView.toString(), singularJSONObject)
        }
    }

    override fun sendContentListViewEvent(listId: String) {
        JSONObject().apply {
            put(Attributes.sngAttrContentList.toString(), listId)
        }.also { singularJSONObject ->
            Singular.eventJSON(Events.sngContentViewList.toString(), singularJSONObject)
        }
    }


    /**
     * Events with no attributes use Singular.event with only a name, so no JSON is built.
     */
    override fun sendFreeToPayConversionEvent() {
        Singular.event("free_to_pay_conversion")
    }

    override fun sendLoginEvent() {
        Singular.event(Events.sngLogin.toString())
    }

    override fun sendOnNavigateSubscribeEvent() {
        Singular.event("open_payment_window")
    }


    override fun sendPlayEvent(contentCode: String, contentType: String, isFreeViewable: Boolean) {
        // isFreeViewable picks the event name: true sends "play_free" and false sends "play", and
        // both carry the same content type and id.
        val eventType = if (isFreeViewable)
            "play_free"
        else
            "play"

        JSONObject().apply {
            put(Attributes.sngAttrContentType.toString(), contentType)
            put(Attributes.sngAttrContentId.toString(), contentCode)
        }.also { eventJSON ->
            Singular.eventJSON(eventType, eventJSON)
        }
    }

    override fun sendPurchaseEvent(eventParams: ContentPurchaseEventParams) {
        // Purchases go through Singular.revenue rather than eventJSON, with the arguments in the
        // same order as the data class fields; currency, SKU, name and category may be null.
        Singular.revenue(
            eventParams.currency,
            eventParams.price,
            eventParams.productSku,
            eventParams.productName,
            eventParams.productCategory,
            eventParams.productQuantity,
            eventParams.productPrice
        )
    }

    override fun sendSavedMediaEvent(
        contentCode: String,
        contentType: String?,
        title: String,
        durationMin: Int
    ) {
        JSONObject().apply {
            // The SDK content type attribute is fixed to "product", while the caller's contentType
            // goes under the separate "content_type" key. If contentType is null, org.json's put
            // removes that key, so the event is sent without it.
            put(Attributes.sngAttrContentType.toString(), "product")
            put(Attributes.sngAttrContent.toString(), title)
            put(Attributes.sngAttrContentId.toString(), contentCode)
            put("content_type", contentType)
            put("media_duration", durationMin)
        }.also {
            Singular.eventJSON("media_saved", it)
        }
    }

    override fun sendSignUpEvent(serviceType: String) {
        JSONObject().apply {
            put(Attributes.sngAttrRegistrationMethod.toString(), serviceType)
        }.also { singularJSONObject ->
            Singular.eventJSON(Events.sngCompleteRegistration.toString(), singularJSONObject)
        }
    }


    /**
     * Builds the same payload as sendSavedMediaEvent and differs only in the event name
     * "media_downloaded", so changes to one should be mirrored in the other.
     */
    override fun sendStartDownloadMediaEvent(
        contentCode: String,
        contentType: String?,
        title: String,
        durationMin: Int
    ) {
        JSONObject().apply {
            put(Attributes.sngAttrContentType.toString(), "product")
            put(Attributes.sngAttrContent.toString(), title)
            put(Attributes.sngAttrContentId.toString(), contentCode)
            put("content_type", contentType)
            put("media_duration", durationMin)
        }.also {
            Singular.eventJSON("media_downloaded", it)
        }
    }

    override fun sendSubscriptionEvent(
        method: String,
        ticketType: String,
        price: Double,
        currency: String,
        promotion: Boolean
    ) {
        // A promotion sends two events: first a start-trial event that carries only the ticket
        // type, then the subscribe revenue below. For example, with price 9.99 and promotion true,
        // a trial event is sent and then revenue 0.0; with promotion false, no trial event is sent
        // and revenue is 9.99.
        if (promotion) {
            JSONObject().apply {
                put("ticket_type", ticketType)
            }.also { singularJSONObject ->
                Singular.eventJSON(Events.sngStartTrial.toString(), singularJSONObject)
            }
        }
        // These attributes go with the subscribe revenue in both cases, so promotion_applicable
        // tells a free promotional subscription apart from a paid one.
        val attributes = mapOf(
            "promotion_applicable" to promotion,
            "ticket_type" to ticketType,
            "subscription_method" to method
        )
        // A promotional subscription is reported with zero revenue
        Singular.customRevenue(
            Events.sngSubscribe.toString(),
            currency,
            if (promotion) 0.0 else price,
            attributes
        )
    }


    /**
     * Wishlist events carry only the content id, under the SDK's content id attribute.
     */
    override fun sendWishEvent(contentCode: String) {
        JSONObject().apply {
            put(Attributes.sngAttrContentId.toString(), contentCode)
        }.also { singularJSONObject ->
            Singular.eventJSON(Events.sngAddToWishlist.toString(), singularJSONObject)
        }
    }

}
