/*
 * Fills the gridPageFragmentManager and tooltipController fields of a TheaterHomeFragment from two
 * providers. injectMembers asks each provider for a value, in that order. It passes each value to
 * a static inject method that assigns the field directly, so both fields must be public on the
 * fragment.
 */
package app.theater;

import com.lorsatra.theater.TheaterHomeFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.resources7.GridPageNavigator;
import app.tooltip3.TooltipController;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TheaterHomeFragmentInjector
implements MembersInjector<TheaterHomeFragment> {
    public final Provider<TooltipController> tooltipControllerProvider;
    public final Provider<GridPageNavigator> gridPageFragmentManagerProvider;

    /**
     * Takes the grid-page provider first and the tooltip provider second, the same order as
     * create.
     */
    public TheaterHomeFragmentInjector(Provider<GridPageNavigator> gridPageFragmentManagerProvider, Provider<TooltipController> tooltipControllerProvider) {
        this.gridPageFragmentManagerProvider = gridPageFragmentManagerProvider;
        this.tooltipControllerProvider = tooltipControllerProvider;
    }

    public static MembersInjector<TheaterHomeFragment> create(Provider<GridPageNavigator> gridPageFragmentManagerProvider, Provider<TooltipController> tooltipControllerProvider) {
        return new TheaterHomeFragmentInjector(gridPageFragmentManagerProvider, tooltipControllerProvider);
    }

    /**
     * The field named gridPageFragmentManager receives a GridPageNavigator; the annotation records
     * that field name.
     */
    @InjectedFieldSignature("com.lorsatra.theater.TheaterHomeFragment.gridPageFragmentManager")
    public static void injectGridPageFragmentManager(TheaterHomeFragment theaterHomeFragment, GridPageNavigator gridPageNavigator) {
        theaterHomeFragment.gridPageFragmentManager = gridPageNavigator;
    }

    @InjectedFieldSignature("com.lorsatra.theater.TheaterHomeFragment.tooltipController")
    public static void injectTooltipController(TheaterHomeFragment theaterHomeFragment, TooltipController tooltipController) {
        theaterHomeFragment.tooltipController = tooltipController;
    }

    @Override
    public void injectMembers(TheaterHomeFragment theaterHomeFragment) {
        GridPageNavigator gridPageNavigator = this.gridPageFragmentManagerProvider.get();
        TheaterHomeFragmentInjector.injectGridPageFragmentManager(theaterHomeFragment, gridPageNavigator);
        TooltipController tooltipController = this.tooltipControllerProvider.get();
        TheaterHomeFragmentInjector.injectTooltipController(theaterHomeFragment, tooltipController);
    }
}
