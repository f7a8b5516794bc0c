package app.event

/**
 * LiveData 이벤트 래퍼.
 *
 * 한 번만 소비되어야 하는 이벤트를 래핑하여 중복 처리를 방지한다.
 * [getContentIfNotHandled]로 한 번 꺼낸 뒤에는 null을 반환한다.
 *
 * @param T 이벤트 내용의 타입
 * @property content 이벤트 내용
 */
open class Event2<out T>(private val content: T) {

    /**
     * Event has been handled
     */
    var hasBeenHandled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
