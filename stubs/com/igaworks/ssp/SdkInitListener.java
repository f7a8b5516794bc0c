// Stand-in for the IGAWorks AdPopcorn SSP SDK (com.igaworks.ssp, not served here): no ads are served;
// the listener of AdPopcornSSP.init.
package com.igaworks.ssp;

public interface SdkInitListener {
    void onInitializationFinished();
}
