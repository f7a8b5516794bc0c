/*
 * Entry point in Hilt's service component; the recommendation service base casts its generated
 * component to this type to inject UpdateRecommendationsService.
 */
package app.recommendation;

import com.lorsatra.wplay.service.UpdateRecommendationsService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateRecommendationsService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface RecommendationServiceComponent {
  void injectUpdateRecommendationsService(UpdateRecommendationsService updateRecommendationsService);
}
