// Stand-in for the absent player SDK (not served by any registry here): the source of the SDK licence.
package com.branovex;

import java.io.IOException;

public interface LicenseLoader {
    /** Returns the licence text; a stand-in loader always fails. */
    String load() throws IOException;
}
