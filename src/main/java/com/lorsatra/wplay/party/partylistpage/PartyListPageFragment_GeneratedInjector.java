/*
 * Declares the Hilt entry point, installed in the fragment component, that lets the component
 * inject dependencies into a PartyListPageFragment instance.
 */
package com.lorsatra.wplay.party.partylistpage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PartyListPageFragment.class
)
public interface PartyListPageFragment_GeneratedInjector {
  void injectPartyListPageFragment(PartyListPageFragment partyListPageFragment);
}
