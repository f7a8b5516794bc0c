/*
 * Declares the activity-level Dagger subcomponent, built once per activity from an Activity bound
 * through its builder, with Dagger generating the bodies of its abstract methods. The inject
 * methods fill the @Inject members of each activity type. The builder getters hand out child
 * components for fragments, views and view models, and the key set and factory getter support
 * Hilt's view-model lookup. ActivityBuilderModule makes this a child of the retained component, so
 * it resolves that parent's bindings as well as its own modules'.
 */
package app.di4;

import android.app.Activity;

import com.lorsatra.webtoon.ui.WebtoonActivity;
import com.lorsatra.wplay.MainNavActivity;
import com.lorsatra.wplay.activity.InitActivity;
import com.lorsatra.wplay.activity.MainActivity;
import com.lorsatra.wplay.activity.SchemeActivity;
import com.lorsatra.wplay.activity.SingleNavActivity;
import com.lorsatra.wplay.tv.activity.DraverixInitActivity;
import com.lorsatra.wplay.tv.activity.TvEditUserActivity;
import com.lorsatra.wplay.tv.activity.TvMainActivity;
import com.lorsatra.wplay.tv.activity.TvPlayerActivity;
import com.lorsatra.wplay.tv.activity.TvSearchActivity;
import com.lorsatra.wplay.tv.activity.TvTransparentActivity;
import com.lorsatra.wplay.ui.setting.SettingActivity;

import app.activity.InitActivityEntryPoint;
import app.activity.MainActivityEntryPoint;
import app.activity.SchemeActivityEntryPoint;
import app.activity.SingleNavActivityEntryPoint;
import app.splash.SplashActivity;
import app.splash.SplashActivityEntryPoint;
import activity.base.BaseActivity;
import activity.base.BaseActivityInjector;
import app.webtoon.hilt.WebtoonActivityInjector;
import app.draverix.init.InitActivityInjector;
import app.draverix.init.TvEditUserActivityInjector;
import app.draverix.init.TvMainActivityInjector;
import app.draverix.init.TvPlayerActivityInjector;
import app.draverix.init.TvSearchActivityInjector;
import app.draverix.init.TvTransparentActivityInjector;
import app.profile.select.SettingActivityComponent;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

@Subcomponent(
    modules = {
        HiltWrapper_ActivityModule.class,
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
        FragmentBuilderModule.class,
        PlayerSubtitleViewComponentModule.class
    }
)
@ActivityScoped
public abstract class ActivityInjectionComponent
    implements WebtoonActivityInjector,
    MainNavActivityEntryPoint, // MainNav
    InitActivityEntryPoint, // Init
    MainActivityEntryPoint,
    SchemeActivityEntryPoint,
    SingleNavActivityEntryPoint, // SingleNav
    SplashActivityEntryPoint,
    BaseActivityInjector, // BaseActivity
    InitActivityInjector, // Draverix
    TvEditUserActivityInjector,
    TvMainActivityInjector,
    TvPlayerActivityInjector,
    TvSearchActivityInjector,
    TvTransparentActivityInjector,
    SettingActivityComponent, // Setting
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint,
    GeneratedComponent {
    // Dagger answers each call with a fresh builder for the view-model child component.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // View-model classes contributed to Hilt's key-set multibinding in this component or its
    // ancestors, merged into one map.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Map<Class<?>, Boolean> getViewModelKeys();

    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    // Reached through DefaultViewModelFactories.ActivityEntryPoint, which this class implements;
    // it backs the factory that InjectableAppCompatActivity gets from getActivityFactory.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Each inject method below sets the @Inject fields and methods of the given activity from this
    // graph. Calling one twice on the same activity injects again, so callers guard with a flag,
    // as MainNavContextListener does.
    @Override
    public abstract void injectAbsSplashActivity(SplashActivity activity);

    @Override
    public abstract void injectBaseActivity(BaseActivity activity);

    @Override
    public abstract void injectInitActivity(InitActivity activity);

    @Override
    public abstract void injectMainActivity(MainActivity activity);

    @Override
    public abstract void injectMainNavActivity(MainNavActivity activity);

    @Override
    public abstract void injectSchemeActivity(SchemeActivity activity);

    @Override
    public abstract void injectSettingActivity(SettingActivity activity);

    @Override
    public abstract void injectSingleNavActivity(SingleNavActivity activity);

    @Override
    public abstract void injectDraverixInitActivity(DraverixInitActivity activity);

    @Override
    public abstract void injectTvEditUserActivity(TvEditUserActivity activity);

    @Override
    public abstract void injectTvMainActivity(TvMainActivity activity);

    @Override
    public abstract void injectTvPlayerActivity(TvPlayerActivity activity);

    @Override
    public abstract void injectTvSearchActivity(TvSearchActivity activity);

    @Override
    public abstract void injectTvTransparentActivity(TvTransparentActivity activity);

    @Override
    public abstract void injectWebtoonActivity(WebtoonActivity activity);

    // Builder for view child components, reached through
    // ViewComponentManager.ViewComponentBuilderEntryPoint.
    @Override
    public abstract ViewComponentBuilder viewComponentBuilder();

    // Hilt uses this builder to create the component. activity must be called before build,
    // because Dagger's generated builder rejects build while a @BindsInstance value is missing.
    @Subcomponent.Builder
    public interface ActivityBuilder extends ActivityComponentBuilder {
        /**
         * Binds the given Activity for injection anywhere in this component and returns the
         * builder for chaining. Passing null fails because the binding is not marked nullable.
         */
        @Override
        public abstract ActivityComponentBuilder activity(@BindsInstance Activity activity);

        /**
         * Returns the component typed as ActivityComponent. Callers cast it to the injector or
         * entry point interface they need, as MainNavContextListener does with generatedComponent.
         */
        @Override
        public abstract ActivityComponent build();
    }
}
