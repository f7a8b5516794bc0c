// Stand-in for the absent player SDK (not served by any registry here): the store of DRM keys.
package drm;

public interface KeyStoreProvider {
}
