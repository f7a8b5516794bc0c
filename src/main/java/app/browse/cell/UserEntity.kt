/*
 * Holds one user's id, type, name, optional photo and badge labels.
 */
package app.browse.cell

data class UserEntity(val id: String, val type: String, val name: String, val photo: MediaEntity?, val badges: List<String>)
