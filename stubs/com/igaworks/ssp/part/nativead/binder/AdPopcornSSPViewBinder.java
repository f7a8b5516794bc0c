// Stand-in for the IGAWorks AdPopcorn SSP SDK (com.igaworks.ssp, not served here): no ads are served;
// the binder of a native ad's views (nothing is bound, as no ad arrives, so the ids are not kept).
package com.igaworks.ssp.part.nativead.binder;

public class AdPopcornSSPViewBinder {
    private AdPopcornSSPViewBinder() {}

    public static class Builder {
        public Builder(int nativeAdViewId) {}

        public Builder titleViewId(int id) { return this; }

        public Builder iconImageViewId(int id) { return this; }

        public Builder mainImageViewId(int id) { return this; }

        public Builder descViewId(int id) { return this; }

        public Builder callToActionId(int id) { return this; }

        public AdPopcornSSPViewBinder build() {
            return new AdPopcornSSPViewBinder();
        }
    }
}
