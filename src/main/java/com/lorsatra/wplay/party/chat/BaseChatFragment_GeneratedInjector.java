/*
 * Declares the single method through which the fragment component fills a BaseChatFragment's
 * injected members; Hilt_BaseChatFragment casts its component to this interface to call it.
 */
package com.lorsatra.wplay.party.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseChatFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseChatFragment_GeneratedInjector {
  void injectBaseChatFragment(BaseChatFragment baseChatFragment);
}
