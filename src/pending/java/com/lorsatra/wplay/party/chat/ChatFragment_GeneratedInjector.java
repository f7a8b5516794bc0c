/*
 * Hilt entry point installed in the fragment component; Hilt calls injectChatFragment to fill the
 * injected fields of a ChatFragment.
 */
package com.lorsatra.wplay.party.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = ChatFragment.class
)
@GeneratedEntryPoint
public interface ChatFragment_GeneratedInjector {
    void injectChatFragment(ChatFragment param1);
}
