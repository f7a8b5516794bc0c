package com.lorsatra.foryou;

import com.lorsatra.wplay.R;

/**
 * String resource ids by name. Each field is the R value of the resource of the same name, so it is a
 * compile-time constant and equals the id that R gives that resource.
 */
public final class StringIds {
    public static final int cannot_sound_on_during_party = R.string.cannot_sound_on_during_party;
    public static final int comment_detail_title = R.string.comment_detail_title;
    public static final int video_network_error = R.string.video_network_error;

    private StringIds() {
    }
}
