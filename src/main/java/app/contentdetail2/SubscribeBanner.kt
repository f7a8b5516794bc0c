/*
 * Holds the two strings a subscribe banner needs: its title and its action text.
 */
package app.contentdetail2

data class SubscribeBanner(
	val title: String,
	val actionText: String,
)
