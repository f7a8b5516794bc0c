/*
 * Service-scoped child component that injects ContentDownloadService and
 * UpdateRecommendationsService. It is created through the builder that ServiceBuilderModule binds,
 * and anything marked ServiceScoped is shared only within one instance of it.
 */
package app.di4;

import android.app.Service;

import com.lorsatra.kona.download.ContentDownloadService;
import com.lorsatra.wplay.service.UpdateRecommendationsService;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ServiceScoped
public abstract class ServiceSubcomponent implements contentdownload.ContentDownloadService_GeneratedInjector, app.recommendation.RecommendationServiceComponent, ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface ServiceSubcomponentBuilder extends ServiceComponentBuilder {
        /**
         * The Service passed here becomes a binding inside the subcomponent. Dagger's builder
         * requires service() to be called before build() for each service being injected.
         */
        @Override
        ServiceComponentBuilder service(@BindsInstance Service service);
        @Override
        ServiceComponent build();
    }
    @Override
    public abstract void injectContentDownloadService(ContentDownloadService arg0);
    @Override
    public abstract void injectUpdateRecommendationsService(UpdateRecommendationsService arg0);
}
