/*
 * Supplies a fixed palette of 25 color values for sender names; callers pick an entry by index and
 * use size to keep that index in range.
 */
package com.lorsatra.wplay.party.chat.portrait

internal class ChatItemUserColors private constructor() {
    private val userColors = listOf(
        4281451928L, 4280995122L, 4281523848L, 4280804467L, 4288535575L, 4290235698L, 4291343624L, 4294920521L,
        4294796911L, 4294926727L, 4294933600L, 4294933613L, 4294934352L, 4294476601L,
        4294937600L, 4293034736L, 4294937855L, 4293170175L, 4294010353L, 4288918015L,
        4286612991L, 4279216639L, 4281970175L, 4281447403L, 4283015150L
    )

    /**
     * toInt keeps the low 32 bits of each Long, giving the color int that Android spans expect. An
     * index outside 0 until size throws IndexOutOfBoundsException.
     */
    fun getColor(index: Int): Int = userColors[index].toInt()
    val size: Int get() = userColors.size

    companion object {
        fun new(): ChatItemUserColors {
            return ChatItemUserColors()
        }
    }
}
