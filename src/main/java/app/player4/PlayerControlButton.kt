/*
 * Pairs each player control with a string title and a drawable icon, which PlayerWidget reads to
 * render the button and its focused label.
 */
package app.player4

import app.resources11.Drawable2
import app.resources11.ResourceStrings

/**
 * Both resources are plain Int ids taken from ResourceStrings and Drawable2, so a new entry needs
 * both ids in place.
 */
enum class PlayerControlButton(val titleResource: Int, val iconResource: Int) {
    TO_BACK(ResourceStrings.exit, Drawable2.ic_tv_player_to_back),
    PLAY(ResourceStrings.aos_play, Drawable2.ic_tv_player_play),
    PAUSE(ResourceStrings.aos_tv_pause, Drawable2.ic_tv_player_pause),
    PLAY_FROM_BEGINNING(
        ResourceStrings.play_from_beginning,
        Drawable2.ic_tv_player_play_from_beginning
    ),
    NEXT_EPISODE(ResourceStrings.next_episode, Drawable2.ic_tv_player_next_episode),
    SUB_TITLES(ResourceStrings.select_subs, Drawable2.ic_tv_player_sub_title),
    EPISODES_LIST(ResourceStrings.episode_list, Drawable2.ic_tv_player_another_seasons),
    AUDIO(ResourceStrings.select_audio, Drawable2.ic_select_channel)
}
