/*
 * Declares the entry point through which the fragment component injects a PartyMakeDialog. The
 * component implements injectPartyMakeDialog, which fills the dialog's injected fields.
 */
package com.lorsatra.wplay.party.make;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PartyMakeDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PartyMakeDialog_GeneratedInjector {
  void injectPartyMakeDialog(PartyMakeDialog partyMakeDialog);
}
