/*
 * Draws a vertical list of strings with the current item centred, and lets a drag move the
 * selection row by row. The caller fills it with setData and can centre a value with setSelected.
 * During a drag, onTouchEvent changes mCurrentSelected and the partial offset mMoveLen, and onDraw
 * renders from those two values. On release the offset snaps to zero and the listener gets the
 * centred string.
 */
package com.app.oneseventh.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动选择器：竖向拖动选值，选中项居中放大；松手后回调onSelect
 */
public class PickerView extends View {

    /**
     * Gets the centred string after each finger release, even when the selection did not change.
     */
    public interface onSelectListener {
        void onSelect(String text);
    }

    /** 可见行数 */
    private static final int ROWS = 5;

    /**
     * Holds the caller's list itself, not a copy, so later changes to that list show here.
     */
    private List<String> mDataList = new ArrayList<>();
    private int mCurrentSelected;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Zero until the view has a size, so drags and rows have no spacing before the first layout.
     */
    private float mItemHeight;
    /**
     * Part of a row the drag has moved past the current item; positive is downward, and it is kept
     * within half a row.
     */
    private float mMoveLen;
    private float mLastDownY;
    private onSelectListener mSelectListener;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    /**
     * Resets the selection to the first entry, so any setSelected must come after this call.
     */
    public void setData(List<String> datas) {
        mDataList = datas;
        mCurrentSelected = 0;
        invalidate();
    }

    /**
     * Centres the given value; a value not in the data leaves the selection as it is.
     */
    public void setSelected(String text) {
        // Matching uses equals, so "7" does not find "07".
        int index = mDataList.indexOf(text);
        if (index >= 0) {
            mCurrentSelected = index;
            invalidate();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A 250 px tall view gives 50 px rows.
        mItemHeight = h / (float) ROWS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        // With ROWS = 5 this runs i from -3 to 3, one row beyond each visible edge, so rows are
        // already drawn as they slide into view.
        for (int i = -ROWS / 2 - 1; i <= ROWS / 2 + 1; i++) {
            int index = mCurrentSelected + i;
            if (index < 0 || index >= mDataList.size()) {
                continue;
            }
            float y = centerY + i * mItemHeight + mMoveLen;
            // 离中心越远字越小越淡
            float scale = Math.max(0f, 1f - Math.abs(y - centerY) / (centerY + mItemHeight));
            mPaint.setTextSize(mItemHeight * (0.3f + 0.3f * scale));
            mPaint.setColor(Color.argb((int) (60 + 195 * scale), 0x33, 0x33, 0x33));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Subtracting half of ascent plus descent moves the baseline so the text is vertically
            // centred on y.
            canvas.drawText(mDataList.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                mMoveLen += event.getY() - mLastDownY;
                mLastDownY = event.getY();
                // 移过半行即换选中项，两端不再越过
                while (mMoveLen > mItemHeight / 2 && mCurrentSelected > 0) {
                    mMoveLen -= mItemHeight;
                    mCurrentSelected--;
                }
                while (mMoveLen < -mItemHeight / 2 && mCurrentSelected < mDataList.size() - 1) {
                    mMoveLen += mItemHeight;
                    mCurrentSelected++;
                }
                // At either end of the list the selection cannot change, so the offset is held to
                // at most half a row.
                mMoveLen = Math.max(-mItemHeight / 2, Math.min(mItemHeight / 2, mMoveLen));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mMoveLen = 0;
                invalidate();
                // Guards the empty list, where index 0 would not exist.
                if (mSelectListener != null && !mDataList.isEmpty()) {
                    mSelectListener.onSelect(mDataList.get(mCurrentSelected));
                }
                break;
        }
        // Consuming even ACTION_DOWN is what makes the later MOVE and UP events arrive here.
        return true;
    }
}
