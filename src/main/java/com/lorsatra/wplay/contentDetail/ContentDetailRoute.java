/*
 * Supplies the route patterns for the content detail screen. Each nested class is a singleton
 * whose getRoute returns a template with brace placeholders: one holds the content code plus query
 * values, the other the content code and a sub-page type.
 */
package com.lorsatra.wplay.contentDetail;

public interface ContentDetailRoute {

    public static final class ContentRouteWithParams implements ContentDetailRoute {
        public static final int $stable = 0;
        public static final ContentRouteWithParams INSTANCE = new ContentRouteWithParams();

        @Override // com.lorsatra.wplay.contentDetail.ContentDetailRoute
        public String getRoute() {
            // The content code is a path segment, and the other five values are query parameters,
            // each named after its placeholder.
            return "contents/{contentCode}?pending_action_json={pending_action_json}&promotionId={promotionId}&remyId={remyId}&searchId={searchId}&referrer={referrer}";
        }
    }

    String getRoute();

    public static final class ContentSubPageRoute implements ContentDetailRoute {
        public static final int $stable = 0;
        public static final ContentSubPageRoute INSTANCE = new ContentSubPageRoute();

        @Override // com.lorsatra.wplay.contentDetail.ContentDetailRoute
        public String getRoute() {
            return "contents/{contentCode}/{subPageType}";
        }
    }
}
