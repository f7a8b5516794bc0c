/*
 * Adapts volume-slider changes to fragment code: each float reported by the volume view is
 * forwarded, with no conversion, to either the base fragment's mic volume setter or a
 * portrait-only handler, chosen by the constructor index.
 */
package com.lorsatra.wplay.party.chat;

import com.lorsatra.wplay.party.chat.portrait.PortraitChatFragment;
import com.lorsatra.wplay.party.voice.VoiceVolumeView;

public final class BaseChatFragmentVolumeListener
        implements VoiceVolumeView.VolumeChangedListener {
    public final int index;
    public final BaseChatFragment fragment;
    public BaseChatFragmentVolumeListener(final BaseChatFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }
    @Override
    public void onChanged(final float n) {
        switch (index) {
            case 0:
                BaseChatFragment.setMicVolume(fragment, n);
                break;
            default:
                // Any index other than 0 casts the fragment to PortraitChatFragment, so such an
                // instance must hold a portrait fragment or each change throws ClassCastException.
                PortraitChatFragment.onMicVolumeChanged((PortraitChatFragment) fragment, n);
                break;
        }
    }
}
