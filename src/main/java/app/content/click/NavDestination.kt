package app.content.click

sealed interface NavDestination {
  @JvmInline
  value class ContentDecks(val listId: String) : NavDestination {
    override val uri get() = "nav://content_decks/${listId}"
  }

  @JvmInline
  value class StaffMade(val listId: String) : NavDestination {
    override val uri get() = "nav://staffmades/${listId}"
  }

  /**
   * Friend comments and credits share the contents path and differ only in the last segment.
   */
  @JvmInline
  value class FriendComment(val contentCode: String) : NavDestination {
    override val uri get() = "nav://contents/${contentCode}/FRIEND_COMMENT"
  }

  @JvmInline
  value class Credit(val contentCode: String) : NavDestination {
    override val uri get() = "nav://contents/${contentCode}/CREDIT"
  }

  /** A link that leaves the app; the system opens it. */
  @JvmInline
  value class ExternalUri(override val uri: String) : NavDestination

  /** A web page outside the app; the system opens it. */
  @JvmInline
  value class ExternalPage(override val uri: String) : NavDestination

  val uri: String
}
