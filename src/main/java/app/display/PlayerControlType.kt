package app.display

enum class PlayerControlType {
    All,

    /**
     * Live on 시 Timebar 없음
     */
    WithoutPlaybackControl,
    /**
     * Live and WithoutPlaybackControl are distinct entries, so a when over this enum must handle
     * each.
     */
    Live,
    Brightness,
    Volume,
    Seekbar,
    Rewind,
    FastForward,
    Lock,
}
