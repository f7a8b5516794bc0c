package contentdownload;

import com.lorsatra.kona.download.ContentDownloadService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContentDownloadService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface ContentDownloadService_GeneratedInjector {
  void injectContentDownloadService(ContentDownloadService contentDownloadService);
}
