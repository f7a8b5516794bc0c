/*
 * Declares the entry point, installed in Hilt's FragmentComponent, through which that component
 * sets the injected fields of a PartySchemeFragment.
 */
package com.lorsatra.wplay.party;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PartySchemeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PartySchemeFragment_GeneratedInjector {
  void injectPartySchemeFragment(PartySchemeFragment partySchemeFragment);
}
