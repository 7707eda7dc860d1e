/*
 * Watches touches and scroll state on top of RecyclerView to raise the two LoadingListener
 * callbacks. dispatchTouchEvent records where a gesture began and whether the list was at its top
 * at that moment, and on release fires onRefresh if the finger moved far enough down.
 * onScrollStateChanged fires onLoadMore once scrolling settles with the last item visible. The
 * refreshing and loadingMore flags block a second callback until refreshComplete() clears both, so
 * the listener has to call it after each callback or neither fires again.
 */
package com.example.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A RecyclerView that reports a pull down past the top (onRefresh) and a scroll that ends at the
 * last item (onLoadMore), each when enabled and not already running; refreshComplete() ends both.
 */
public class XRecyclerView extends RecyclerView {
    /**
     * Pull distance in dp, multiplied by screen density: on a density-2 screen the finger must
     * travel more than 120 px down between down and up.
     */
    private static final float PULL_DP = 60;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean atTopOnDown;
    private float downY;
    private LoadingListener mLoadingListener;

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void refreshComplete() {
        refreshing = false;
        loadingMore = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            // canScrollVertically(-1) is false when the list cannot scroll further up. It is
            // sampled at the down event, so a pull that starts mid-list never refreshes.
            atTopOnDown = !canScrollVertically(-1);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && pullRefreshEnabled && mLoadingListener != null
                && !refreshing && atTopOnDown
                && ev.getY() - downY > PULL_DP * getResources().getDisplayMetrics().density) {
            refreshing = true;
            mLoadingListener.onRefresh();
        }
        // Every event still reaches RecyclerView afterwards, so a pull also scrolls as usual.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        LayoutManager lm = getLayoutManager();
        if (state == SCROLL_STATE_IDLE && loadingMoreEnabled && mLoadingListener != null && !loadingMore
                && lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).findLastVisibleItemPosition() >= lm.getItemCount() - 1) {
            loadingMore = true;
            mLoadingListener.onLoadMore();
        }
    }
}
