/*
 * Stat base taking only a type, so ts is the creation time.
 */
package stats

internal sealed class DefaultStat(type: StatType) : Stat(type)
