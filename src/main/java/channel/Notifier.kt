package channel

/** Something done once to each registered handler when a channel event is broadcast. */
internal typealias Notifier<T> = (T) -> Unit
