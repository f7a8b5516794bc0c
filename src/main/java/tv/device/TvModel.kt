/*
 * Formatted device names that identify specific TV box models.
 */
package tv.device

enum class TvModel(val names: List<String>) {
    KRIZER(listOf("Amlogic U4XPLUS2G", "Amlogic U5X")),
    MECOOL(listOf("VS M8S PRO L"))
}
