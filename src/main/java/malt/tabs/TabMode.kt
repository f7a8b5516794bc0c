package malt.tabs

// Tab layout modes for MaltTabBar; drives item width and row arrangement.
enum class TabMode {
    FIXED,      // equal width split across the row
    /**
     * Tabs keep their natural width and the row scrolls.
     */
    SCROLLABLE
}
