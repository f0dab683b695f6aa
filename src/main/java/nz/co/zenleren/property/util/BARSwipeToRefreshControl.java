package nz.co.zenleren.property.util;

/**
 * Lets callers turn swipe-to-refresh on or off without knowing the implementing class.
 */
public interface BARSwipeToRefreshControl {
    /**
     * Sets whether swipe to refresh should be enabled.
     *
     * @param swipeToRefreshEnabled true if swipe to refresh should be enabled
     */
    void setSwipeToRefreshEnabled(boolean swipeToRefreshEnabled);
}
