/*
 * Forwards a call with no arguments to the listener's onFollowClicked.
 */
package party

private class PartyFollowClickReference(
    private val receiver: PartyCellClickListener,
) : Function0<Unit> {
    override fun invoke(): Unit = receiver.onFollowClicked()
}
