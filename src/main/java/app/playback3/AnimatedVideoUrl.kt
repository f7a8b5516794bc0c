/*
 * Wraps an animated video's address string in a distinct inline type.
 */
package app.playback3

@JvmInline
value class AnimatedVideoUrl(val value: String)
