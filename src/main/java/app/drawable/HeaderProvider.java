/*
 * Supplies request headers as a name-to-value map; an instance is injected into the web view
 * fragment.
 */
package app.drawable;

import java.util.Map;

public interface HeaderProvider {

    Map<String, String> getHeader();

}
