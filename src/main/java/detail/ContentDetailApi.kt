package detail

/**
 * Retrofit service for the content-detail endpoints, created on the play-spec Retrofit
 * (NetworkModule.provideContentDetailService). No caller in the tree names an endpoint of it yet.
 */
interface ContentDetailApi
