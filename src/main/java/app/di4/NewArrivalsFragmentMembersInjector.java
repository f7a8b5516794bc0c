/*
 * Sets the two dependency fields of NewArrivalsFragment from two providers. The constructor and
 * create only store the providers. injectMembers fetches one value from each and assigns it
 * through a static setter that can also be used alone.
 */
package app.di4;

import com.lorsatra.wplay.NewArrivalsFragment;

import app.list.detail.ListDetailEventSender;
import app.resources7.GridPageNavigator;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewArrivalsFragmentMembersInjector implements MembersInjector<NewArrivalsFragment> {
  // Neither provider is read before injectMembers, so a failure in either appears only when a
  // fragment is injected.
  public final Provider<GridPageNavigator> gridPageFragmentManagerProvider;

  public final Provider<ListDetailEventSender> eventControllerProvider;

  public NewArrivalsFragmentMembersInjector(
      Provider<GridPageNavigator> gridPageFragmentManagerProvider,
      Provider<ListDetailEventSender> eventControllerProvider) {
    this.gridPageFragmentManagerProvider = gridPageFragmentManagerProvider;
    this.eventControllerProvider = eventControllerProvider;
  }

  public static MembersInjector<NewArrivalsFragment> create(
      Provider<GridPageNavigator> gridPageFragmentManagerProvider,
      Provider<ListDetailEventSender> eventControllerProvider) {
    // The argument order must match the constructor's: the grid-page provider first, then the
    // event provider.
    return new NewArrivalsFragmentMembersInjector(gridPageFragmentManagerProvider, eventControllerProvider);
  }

  @Override
  public void injectMembers(NewArrivalsFragment instance) {
    // Sets gridPageFragmentManager before eventController. If the second provider throws, the
    // first field is already set.
    injectGridPageFragmentManager(instance, gridPageFragmentManagerProvider.get());
    injectEventController(instance, eventControllerProvider.get());
  }

  // Writes straight to the fragment's field from another package, so that field must stay
  // non-private. The annotation string names the same field.
  @InjectedFieldSignature("com.lorsatra.wplay.NewArrivalsFragment.gridPageFragmentManager")
  public static void injectGridPageFragmentManager(NewArrivalsFragment instance,
      GridPageNavigator gridPageFragmentManager) {
    instance.gridPageFragmentManager = gridPageFragmentManager;
  }

  // Stores a ListDetailEventSender in the field named eventController, without any null check.
  @InjectedFieldSignature("com.lorsatra.wplay.NewArrivalsFragment.eventController")
  public static void injectEventController(NewArrivalsFragment instance,
      ListDetailEventSender eventController) {
    instance.eventController = eventController;
  }
}
