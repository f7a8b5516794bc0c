package playspeed

data class PlaySpeed(var value: Float) {

    /**
     * Steps down by 0.25 but never below 0.5, so 0.6 gives 0.5, not 0.35.
     */
    val decreasedPlaySpeed get() = value.minus(playSpeedPlusMinusFactor).coerceAtLeast(minPlaySpeed)
    /**
     * Steps up by 0.25 but never above 1.5, so 1.25 gives 1.5.
     */
    val increasedPlaySpeed get() = value.plus(playSpeedPlusMinusFactor).coerceAtMost(maxPlaySpeed)

    companion object {
        private const val playSpeedPlusMinusFactor = 0.25F
        private const val minPlaySpeed = .5F
        private const val maxPlaySpeed = 1.5F

        // ".0" is a regular expression here: any character followed by a zero is removed
        @JvmStatic
        fun getDisplaySpeed(playSpeed: Float) = playSpeed.toString().replace(Regex(".0"), "")
    }
}
