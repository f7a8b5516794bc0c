package app.channel.member

/** The chat user under the name some callers use; the class is User2. */
typealias User = User2
