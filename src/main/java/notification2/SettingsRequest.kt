/*
 * Describes a request for the notification settings endpoint that can be sent without a current
 * user.
 */
package notification2

import endpoint.ApiEndpoint
import request.ApiRequest2

internal class SettingsRequest : ApiRequest2 {

    override val url: String =
            ApiEndpoint.NOTIFICATIONS_SETTINGS.publicUrl()

    override val isCurrentUserRequired: Boolean
        get() = false
}
