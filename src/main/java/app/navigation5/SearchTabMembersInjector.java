/*
 * Dagger members injector that fills the tooltipController field of a SearchTabFragment. create
 * wraps a TooltipController provider. injectMembers asks the provider for a value on each call and
 * passes it to the static setter, which callers can also use directly with a ready value.
 */
package app.navigation5;

import com.lorsatra.wplay.ui.search.tab.SearchTabFragment;

import javax.inject.Provider;
import app.tooltip3.TooltipController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchTabMembersInjector implements MembersInjector<SearchTabFragment> {
  public final Provider<TooltipController> tooltipControllerProvider;

  public SearchTabMembersInjector(Provider<TooltipController> tooltipControllerProvider) {
    this.tooltipControllerProvider = tooltipControllerProvider;
  }

  public static MembersInjector<SearchTabFragment> create(
      Provider<TooltipController> tooltipControllerProvider) {
    return new SearchTabMembersInjector(tooltipControllerProvider);
  }

  @Override
  public void injectMembers(SearchTabFragment instance) {
    // get is called on every injection, so whether repeated injections share one controller
    // depends on how the provider's binding is scoped.
    injectTooltipController(instance, tooltipControllerProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.ui.search.tab.SearchTabFragment.tooltipController")
  public static void injectTooltipController(SearchTabFragment instance,
      TooltipController tooltipController) {
    // Writes the field directly, so tooltipController must stay non-private and visible from this
    // package.
    instance.tooltipController = tooltipController;
  }
}
