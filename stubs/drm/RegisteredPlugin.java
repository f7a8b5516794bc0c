// Stand-in for the absent player SDK (not served by any registry here): a plugin PlayerSDK keeps in its registered list.
package drm;

public interface RegisteredPlugin {
}
