/*
 * Targets one notification template by formatting the encoded key into the endpoint's URL pattern;
 * no current user is required.
 */
package notification2

import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import request.ApiRequest2

/**
 * Request to load a single template.
 */
class TemplateRequest(key: String) : ApiRequest2 {

    override val url: String =
            ApiEndpoint.NOTIFICATIONS_TEMPLATES_TEMPLATEID.publicUrl().format(key.urlEncodeUtf8())

    override val isCurrentUserRequired: Boolean
        get() = false
}
