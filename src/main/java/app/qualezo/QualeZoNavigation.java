/*
 * Static forwarder to the directions class, building the global action that carries content code,
 * content type and referer.
 */
package app.qualezo;

import app.di4.QualeZoDirections;

public final class QualeZoNavigation {
    public static QualeZoDirections.QualeZoFragmentAction actionGlobalQualeZoFragment(String contentCode, String contentType, String referer) {
        return QualeZoDirections.actionGlobalQualeZoFragment(contentCode, contentType, referer);
    }
}
