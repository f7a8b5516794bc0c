/*
 * Creates a PartyDetailEventControllerImpl for a given code, pairing that code with the event
 * tracker taken from the singleton component via the view model component's provider.
 */
package app.di4;

import com.lorsatra.wplay.party.detail.stats.PartyDetailEventControllerFactory;
import com.lorsatra.wplay.party.detail.stats.PartyDetailEventControllerImpl;

public final class PartyDetailEventControllerFactoryImpl implements PartyDetailEventControllerFactory {
  public final DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider component;

  public PartyDetailEventControllerFactoryImpl(
      DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public PartyDetailEventControllerImpl create(String code) {
    // The tracker provider is queried on each call, and the code is passed through unchanged with
    // no null check here.
    return new PartyDetailEventControllerImpl(
          component.singletonComponent.eventTrackerProvider.get(), code);
  }
}
