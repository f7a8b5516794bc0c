package app.chat.storage

import app.message.BaseMessage

/**
 * Holds the result of a gap check: the messages before and after, whether more exist on each side,
 * the resulting changes and internal continuity flags.
 */
data class GapCheckResult(
  val prevMessages: List<BaseMessage>,
  val nextMessages: List<BaseMessage>,
  val prevHasMore: Boolean,
  val nextHasMore: Boolean,
  val upsertResults: List<MessageChange>,
  internal val isPrevContinuous: Boolean,
  internal val isNextContinuous: Boolean
)
