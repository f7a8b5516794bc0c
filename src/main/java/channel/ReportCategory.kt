package channel

/** Why a user, message or channel is reported. */
enum class ReportCategory {
    SUSPICIOUS,
    HARASSING,
    INAPPROPRIATE,
    SPAM
}
