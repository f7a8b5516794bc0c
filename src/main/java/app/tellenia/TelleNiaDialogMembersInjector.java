/*
 * Sets the ZendeskHelper and LoginNavigator fields of an ErrorDialogFragment from the two
 * providers it is given. Each injectMembers call takes one fresh value from each provider and
 * assigns the fields in a fixed order, first the helper and then the navigator. The static inject
 * methods write a single field directly, so those fields must be reachable from this package.
 */
package app.tellenia;

import app.login3.LoginNavigator;
import app.network3.ZendeskHelper;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TelleNiaDialogMembersInjector implements MembersInjector<ErrorDialogFragment> {
    public final Provider<ZendeskHelper> zendeskHelperProvider;
    public final Provider<LoginNavigator> sessionNavigatorProvider;

    public TelleNiaDialogMembersInjector(Provider<ZendeskHelper> zendeskHelperProvider,
            Provider<LoginNavigator> sessionNavigatorProvider) {
        this.zendeskHelperProvider = zendeskHelperProvider;
        this.sessionNavigatorProvider = sessionNavigatorProvider;
    }

    public static MembersInjector<ErrorDialogFragment> create(
            Provider<ZendeskHelper> zendeskHelperProvider,
            Provider<LoginNavigator> sessionNavigatorProvider) {
        return new TelleNiaDialogMembersInjector(zendeskHelperProvider, sessionNavigatorProvider);
    }

    @Override
    public void injectMembers(ErrorDialogFragment instance) {
        // Each call asks the provider again, so injecting twice may assign different instances,
        // depending on the provider's scope.
        injectZendeskHelper(instance, zendeskHelperProvider.get());
        injectSessionNavigator(instance, sessionNavigatorProvider.get());
    }

    @InjectedFieldSignature("com.lorsatra.wplay.view.widget.dialog.TelleNiaDialog.zendeskHelper")
    public static void injectZendeskHelper(ErrorDialogFragment instance, ZendeskHelper zendeskHelper) {
        instance.zendeskHelper = zendeskHelper;
    }

    @InjectedFieldSignature("com.lorsatra.wplay.view.widget.dialog.TelleNiaDialog.sessionNavigator")
    public static void injectSessionNavigator(ErrorDialogFragment instance,
            LoginNavigator sessionNavigator) {
        instance.sessionNavigator = sessionNavigator;
    }
}
