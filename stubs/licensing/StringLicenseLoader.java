// Stand-in for the absent player SDK (not served by any registry here): holds the SDK licence given as a string.
// The licence cannot be validated without the SDK: loading always fails.
package licensing;

import com.branovex.LicenseLoader;

import java.io.IOException;

public class StringLicenseLoader implements LicenseLoader {
    private final String licenseXml;

    public StringLicenseLoader(String licenseXml) {
        this.licenseXml = licenseXml;
    }

    @Override
    public String load() throws IOException {
        throw new IOException("Player SDK licence refused: the SDK is not available");
    }
}
