/*
 * Creates a PartyReserveEventControllerImpl for a given code, combining that code with the event
 * tracker obtained from the singleton component through the view model component's provider.
 */
package app.di4;

import com.lorsatra.wplay.party.make.reserve.stats.PartyReserveEventControllerFactory;
import com.lorsatra.wplay.party.make.reserve.stats.PartyReserveEventControllerImpl;

public final class PartyReserveEventControllerFactoryImpl implements PartyReserveEventControllerFactory {
  public final DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider component;

  public PartyReserveEventControllerFactoryImpl(
      DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public PartyReserveEventControllerImpl create(String code) {
    // The tracker provider is consulted per call, and the code goes to the controller unchanged,
    // without a null check.
    return new PartyReserveEventControllerImpl(
          component.singletonComponent.eventTrackerProvider.get(), code);
  }
}
