// Stand-in for the absent player SDK (not served by any registry here): builds subtitle previews.
package subtitles;

public interface SubtitlePreviewBuilder {
}
