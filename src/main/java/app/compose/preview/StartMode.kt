/*
 * Lists the two start modes: onboarding and playing a preview.
 */
package app.compose.preview

enum class StartMode {
    ON_BOARDING,
    PLAY_PREVIEW
}
