/*
 * Immutable record of five string fields describing one credit entry, compared by value.
 */
package app.contentdetail2

data class ContentDetailCredit(
    val id: String,
    val thumbnail: String,
    val name: String,
    val job: String,
    val jobName: String,
)
