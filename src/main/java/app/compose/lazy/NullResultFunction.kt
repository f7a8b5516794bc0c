package app.compose.lazy

/**
 * 인자와 상관없이 항상 null을 반환하는 함수.
 *
 * invoke(p1) → null 반환
 */
object NullResultFunction : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Void? = null
}
