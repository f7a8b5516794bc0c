/*
 * Lists each party dialog as string resources for its title, body and two buttons. A value of -1
 * means that part is absent, and showDialog skips it. Body and positive text default to -1, while
 * the negative text defaults to the common cancel string. As a result, every type here has a
 * negative button.
 */
package com.lorsatra.wplay.party

import androidx.annotation.StringRes
import com.lorsatra.wplay.R

enum class PartyDialogType(@StringRes val title: Int, @StringRes val content: Int = -1, @StringRes val positiveText: Int = -1, @StringRes val negativeText: Int = R.string.common_cancel) {
    /**
     * CLOSE is the only type that sets body text, and the only one besides EXITED that sets its
     * negative text explicitly.
     */
    CLOSE(title = R.string.common_are_you_sure_to_close, negativeText = R.string.common_cancel, content = R.string.party_close_desc_close, positiveText = 2132018847),
    EXITED(title = R.string.party_close_desc_disconnect, negativeText = R.string.party_close_desc_disconnect_negative, positiveText = R.string.party_close_desc_disconnect_positive),
    CONTENT_CHANGE(title = R.string.party_desc_dialog_change_content, positiveText = R.string.change_content),
    CONTENT_CHANGE_TO_THEATER(title = R.string.theater_desc_dialog_play_content, positiveText = R.string.play_content_and_stop_watching),
    NO_PERMISSION_MAKE_PARTY(title = R.string.party_desc_dialog_starts_party, positiveText = R.string.make_party_and_exit),
    NO_PERMISSION_PLAY_CONTENT(title = R.string.theater_desc_dialog_play_content, positiveText = R.string.play_content_and_stop_watching),
    JOIN_PARTY(title = R.string.party_desc_dialog_join_party, positiveText = R.string.join_party_and_exit),
    /**
     * CAST_TO_PARTY and PARTY_TO_CAST pass their title by position rather than by name.
     */
    CAST_TO_PARTY(R.string.cast_desc_cast_to_party, positiveText = R.string.cast_make_party_and_exit_cast),
    PARTY_TO_CAST(R.string.cast_desc_party_to_cast, positiveText = R.string.cast_join_party_and_exit_party),
}
