/*
 * Builds the query for listing notification templates, combining the caller's limit, direction,
 * optional token and key list with fixed flags and ordering by update time.
 */
package notification2

import app.json.putIf
import app.message.params.TemplateListQueryParams
import endpoint.ApiEndpoint
import request.ApiRequest2

class TemplateListRequest(
        val token: String?,
        val notificationTemplateListParams: TemplateListQueryParams
) : ApiRequest2 {

    override val url: String =
            ApiEndpoint.NOTIFICATIONS_TEMPLATES.publicUrl()

    override val params: Map<String, String>
        get() = linkedMapOf<String, String>().apply {
            put("limit", notificationTemplateListParams.limit.toString())
            put("reverse", notificationTemplateListParams.reverse.toString())
            put("show_ui_template", true.toString())
            put("show_color_variables", true.toString())
            put("order", "updated_at")
            // The token is sent only when it is non-null and non-empty, so an empty token is
            // treated the same as none.
            token?.let {
                if (it.isNotEmpty()) {
                    put("token", it)
                }
            }
        }

    override val paramsWithListValue: Map<String, Collection<String>>
        get() = linkedMapOf<String, Collection<String>>().apply {
            // A null key list adds nothing; otherwise putIf receives a non-empty check as its
            // condition for the multi-value key parameter.
            notificationTemplateListParams.keys?.let {
                putIf("keys", it) {
                    it.isNotEmpty()
                }
            }
        }

    override val isCurrentUserRequired: Boolean
        get() = false
}
