/*
 * Holds a named account entry with an optional due date and capability values.
 */
package app.account.model

data class AccountTicketInfo(
    val name: String,
    val dueDate: String? = null,
    val description: Int = 0,
    val capabilities: Int? = null
)
