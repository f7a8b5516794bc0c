// Stand-in for the absent player SDK (not served by any registry here): a DRM licence manager component PlayerSDK keeps.
package drm;

public interface DrmLicenseManagerComponent {
    /** Called once when PlayerSDK registers the component; a failure keeps it out. */
    void register() throws Exception;
}
