/*
 * Holds the channel URL and page size for listing participants.
 */
package app.message.params

data class ParticipantListQueryParams @JvmOverloads constructor(var channelUrl: String, var limit: Int = 20)
