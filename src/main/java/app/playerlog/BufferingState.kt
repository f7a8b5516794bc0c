package app.playerlog

/**
 * Loading marks the first buffering after play or seek; Buffering marks a repeated one.
 */
enum class BufferingState {
    /**
     * 재생 중 버퍼링
     */
    Buffering,

    /**
     * 로딩이 필요하지만, 버퍼링으로 바로 전이할 때
     */
    Loading
}
