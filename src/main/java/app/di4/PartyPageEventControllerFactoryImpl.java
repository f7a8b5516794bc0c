/*
 * Creates a PartyPageEventControllerImpl for the given page event data, pairing it with the event
 * tracker taken from the singleton component through the view model component's provider.
 */
package app.di4;

import com.lorsatra.wplay.party.stats.PartyPageEventControllerFactory;
import com.lorsatra.wplay.party.stats.PartyPageEventControllerImpl;
import com.lorsatra.wplay.party.stats.PartyPageEventData;

public final class PartyPageEventControllerFactoryImpl implements PartyPageEventControllerFactory {
  public final DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider component;

  public PartyPageEventControllerFactoryImpl(DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public PartyPageEventControllerImpl create(PartyPageEventData data) {
    // The tracker is asked from its provider on every call; the data object is handed over as
    // received.
    return new PartyPageEventControllerImpl(
          component.singletonComponent.eventTrackerProvider.get(), data);
  }
}
