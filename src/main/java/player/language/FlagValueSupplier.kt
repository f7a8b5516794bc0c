/*
 * Reports the owner's casting state as a Boolean: mode 0 means not casting, other modes mean
 * casting.
 */
package player.language

class FlagValueSupplier(
    private val owner: SubtitleLanguageMediator,
    private val mode: Int,
) : () -> Boolean {
    override fun invoke(): Boolean =
        when (mode) {
            0 -> owner.isCasting.value != true
            else -> owner.isCasting.value == true
        }
}
