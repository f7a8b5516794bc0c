// Stand-in for the absent player SDK (not served by any registry here): a plugin for downloadable content, kept by PlayerSDK.
package downloads;

public interface DownloadablePlugin {
}
