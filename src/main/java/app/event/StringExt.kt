/*
 * Adds a string equality check that ignores letter case.
 */
package app.event

fun String.equalsIgnoreCase(value: String): Boolean = equals(value, ignoreCase = true)
