/*
 * Asks the user repository whether the current user holds a valid ticket.
 */
package app.callback4

import app.user.UserRepository
import javax.inject.Inject

class HasValidTicketUseCase @Inject constructor(
    private val userRepository: UserRepository,
) {
    operator fun invoke(): Boolean = userRepository.hasValidTicket()
}
