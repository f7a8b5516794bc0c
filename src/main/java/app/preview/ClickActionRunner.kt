package app.preview

// Runs the wrapped callback; kinds 14 and 15 skip it when no callback is set.
internal class ClickActionRunner(
  private val action: (() -> Unit)?,
  private val kind: Int,
) : () -> Unit {
  override fun invoke() {
    when (kind) {
      // Kinds 0 through 13 require a callback; a null one throws NullPointerException here.
      0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13 -> action!!()
      14, 15 -> if (action != null) action()
      else -> action!!()
    }
  }
}
