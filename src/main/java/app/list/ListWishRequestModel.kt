/*
 * Carries a list's id, type and wished flag for a list wish request.
 */
package app.list

data class ListWishRequestModel(
    val listId: String,
    val listType: String,
    val wished: Boolean,
)
