/*
 * Stand-in for the SwipeToLoadLayout library, which no package registry serves: see
 * SwipeToLoadLayout.
 */
package swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
