/*
 * Declares the hook through which the fragment component injects a PartySettingDialog; it is
 * installed in FragmentComponent and tied to PartySettingDialog as its originating element.
 */
package com.lorsatra.wplay.party.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PartySettingDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PartySettingDialog_GeneratedInjector {
  void injectPartySettingDialog(PartySettingDialog partySettingDialog);
}
