/*
 * Supplies the application class with its Dagger component. The constructor hands
 * ApplicationComponentManager a supplier that builds AppComponent with this application as its
 * context, and generatedComponent reads the component through that manager. onCreate injects the
 * application's own fields once, before the superclass onCreate runs.
 */
package app.di4;

import com.lorsatra.wplay.WPlayApp;
import com.lorsatra.wplay.WPlayApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseWPlayApplication extends WPlayApplication implements GeneratedComponentManagerHolder {
    public final ApplicationComponentManager applicationComponentManager;
    public boolean componentInjected = false;
    public BaseWPlayApplication() {
        // The supplier runs when the manager first needs the component, not inside this
        // constructor.
        applicationComponentManager = new ApplicationComponentManager(new ComponentSupplier() {
            @Override
            public Object get() {
                return DaggerAppComponent.builder()
                    .applicationContextModule(new ApplicationContextModule(BaseWPlayApplication.this))
                    .build();
            }
        });
    }
    @Override
    public final Object generatedComponent() { return componentManager().generatedComponent(); }
    @Override
    public void onCreate() {
        // The flag limits injection to one run even if onCreate is entered again. Injecting before
        // super.onCreate means the fields are already set when WPlayApplication.onCreate runs. The
        // unchecked cast holds only if the runtime object is a WPlayApp.
        if (!componentInjected) {
            componentInjected = true;
            ((WPlayAppInjector) generatedComponent()).injectWPlayApp(UnsafeCasts.<WPlayApp> unsafeCast(this));
        }
        super.onCreate();
    }
    @Override
    public final ApplicationComponentManager componentManager() { return applicationComponentManager; }
}
