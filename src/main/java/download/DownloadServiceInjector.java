package download;

import androidx.media3.exoplayer.offline.DownloadManager;

import com.lorsatra.kona.download.ContentDownloadService;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Field injector for ContentDownloadService: sets its media3 download manager from the provider on
 * each injectMembers call.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadServiceInjector implements MembersInjector<ContentDownloadService> {
  public final Provider<DownloadManager> downloadManagerProvider;

  public DownloadServiceInjector(Provider<DownloadManager> downloadManagerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
  }

  public static MembersInjector<ContentDownloadService> create(
      Provider<DownloadManager> downloadManagerProvider) {
    return new DownloadServiceInjector(downloadManagerProvider);
  }

  @Override
  public void injectMembers(ContentDownloadService instance) {
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.kona.download.ContentDownloadService.downloadManager")
  public static void injectDownloadManager(ContentDownloadService instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
