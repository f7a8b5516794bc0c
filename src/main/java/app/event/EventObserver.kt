package app.event

import androidx.lifecycle.Observer

/**
 * [Event2] LiveData 옵저버.
 *
 * [Event2]를 구독하여 아직 처리되지 않은 이벤트만 콜백을 호출한다.
 *
 * @param T 이벤트 내용의 타입
 * @property onEventUnhandledContent 처리되지 않은 이벤트 콜백
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event2<T>> {
    override fun onChanged(event: Event2<T>) {
        event.getContentIfNotHandled()?.let { value ->
            onEventUnhandledContent(value)
        }
    }
}
