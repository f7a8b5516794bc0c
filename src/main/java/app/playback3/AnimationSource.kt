/*
 * Names a fixed set of animation videos as singleton objects in four sealed families, each passing
 * its hard-coded address up to the shared url property.
 */
package app.playback3

/**
 * Sealing lets a when over these types be exhaustive without an else branch.
 */
sealed class AnimationSource(val url: AnimatedVideoUrl) {
    sealed class Background(url: AnimatedVideoUrl) : AnimationSource(url) {
        data object Bg50 : Background(AnimatedVideoUrl("https://cdn.example/media/cash_bg50.mp4"))
    }

    sealed class Chaz(url: AnimatedVideoUrl) : AnimationSource(url) {
        data object Bg50 : Chaz(AnimatedVideoUrl("https://cdn.example/media/chaz_bg50.mp4"))
    }

    sealed class Confetti(url: AnimatedVideoUrl) : AnimationSource(url) {
        data object Black : Confetti(AnimatedVideoUrl("https://cdn.example/media/confetti_black.mp4"))
    }

    sealed class Gift(url: AnimatedVideoUrl) : AnimationSource(url) {
        data object Black : Gift(AnimatedVideoUrl("https://cdn.example/media/gift_black.mp4"))
    }
}
