/*
 * Wraps one scrolling child and lets the user pull it past its top or bottom edge. A long enough
 * pull asks the listener to refresh or to load more. onInterceptTouchEvent takes over a gesture
 * once checkDrag sees a pull toward an end the child cannot scroll past. onTouchEvent then moves
 * the child with move(). On release it either holds the child at the threshold and sets
 * refreshing, or springs it back. While refreshing is true, touches are ignored until the caller
 * calls setRefreshing(false).
 */
package com.app.oneseventh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 下拉刷新、上拉加载：包住一个列表子控件。列表到顶后下拉超过阈值松手回调onRefresh，
 * 到底后上拉超过阈值松手回调onLoad；子控件随手指移动一半距离，setRefreshing(false)后复位。
 */
public class SwipyRefreshLayout extends ViewGroup {

    /**
     * The index argument is TOP (0) for a refresh and BOTTOM (1) for a load.
     */
    public interface OnRefreshListener {
        /** 下拉刷新 */
        void onRefresh(int index);

        /** 上拉加载 */
        void onLoad(int index);
    }

    private static final int TOP = 0;
    private static final int BOTTOM = 1;
    /**
     * The child moves half as far as the finger.
     */
    private static final float DRAG_RATE = 0.5f;

    private OnRefreshListener listener;
    /**
     * Distance a finger must move before a pull starts, so taps and small jitters still reach the
     * child.
     */
    private final int touchSlop;
    /**
     * Pull needed to trigger, 64 dp; at density 2 that is 128 px.
     */
    private final int threshold;
    private float downY;
    private boolean dragging;
    /**
     * TOP or BOTTOM, fixed when a pull starts and kept until release.
     */
    private int direction;
    /**
     * Current translation of the child, which release compares with the threshold.
     */
    private float offset;
    /**
     * Set on a triggered pull; it blocks all touch handling here until cleared.
     */
    private boolean refreshing;

    public SwipyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (64 * getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * false ends a refresh or load: the list moves back into place and takes pulls again.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        if (!refreshing) {
            move(0);
        }
    }

    /**
     * Only the first child is measured, laid out and moved; any others are neither measured nor
     * placed.
     */
    private View target() {
        return getChildAt(0);
    }

    /**
     * Uses translation rather than layout, so the child keeps its size and only shifts on screen.
     */
    private void move(float y) {
        offset = y;
        target().setTranslationY(y);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        // The child is forced to exactly this layout's size less padding.
        target().measure(
                MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View child = target();
        child.layout(getPaddingLeft(), getPaddingTop(),
                getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
    }

    /**
     * Starts a pull once the finger has moved past the touch slop towards an end the list cannot
     * scroll past.
     */
    private void checkDrag(float y) {
        float dy = y - downY;
        // canScrollVertically(-1) being false means the child is already at its top, so a downward
        // pull belongs to this layout.
        if (dy > touchSlop && !target().canScrollVertically(-1)) {
            dragging = true;
            direction = TOP;
        } else if (dy < -touchSlop && !target().canScrollVertically(1)) {
            dragging = true;
            direction = BOTTOM;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // During a refresh the gesture is left to the child.
        if (!isEnabled() || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkDrag(ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        // Once dragging turns true, the rest of the gesture comes to onTouchEvent instead of the
        // child.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Events also arrive here directly when the child does not consume ACTION_DOWN, so
                // the pull check is repeated.
                if (!dragging) {
                    checkDrag(ev.getY());
                }
                if (dragging) {
                    // A finger 300 px below its down point gives a 150 px offset, which passes a
                    // 128 px threshold.
                    float dy = (ev.getY() - downY) * DRAG_RATE;
                    // Clamped so that moving back past the start does not push the child toward
                    // the other end.
                    move(direction == TOP ? Math.max(0, dy) : Math.min(0, dy));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture never triggers, however far it was pulled.
                boolean pulled = dragging && ev.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(offset) >= threshold;
                dragging = false;
                if (pulled && listener != null) {
                    // Held at the threshold until the screen calls setRefreshing(false).
                    refreshing = true;
                    // The child stays this far out while the listener works; move(0) in
                    // setRefreshing(false) brings it back.
                    move(direction == TOP ? threshold : -threshold);
                    if (direction == TOP) {
                        listener.onRefresh(TOP);
                    } else {
                        listener.onLoad(BOTTOM);
                    }
                } else {
                    move(0);
                }
                break;
        }
        // Claims every event so the whole gesture keeps coming here.
        return true;
    }
}
