/*
 * Holds a list's ID and type plus a search ID as request input.
 */
package app.list

data class ListDetailRequestModel(
    val listId: String,
    val listType: String,
    val searchId: String
)
