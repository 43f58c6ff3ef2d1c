// Stand-in for FlowLayout's TagFlowLayout, written from the app's calls: a FlowLayout filled
// from a TagAdapter. Tapping a tag selects it (View.setSelected) or, if selected, clears it; with
// a maximum of 1 the tap moves the selection, with a larger maximum taps past it select nothing
// (no maximum by default). Then the click listener hears of the tap.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private int mMaxSelectCount = -1;
    private final Set<Integer> mSelected = new LinkedHashSet<>();
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxSelectCount(int count) {
        mMaxSelectCount = count;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    /** Builds one view a position; the selection starts empty. */
    public <T> void setAdapter(TagAdapter<T> adapter) {
        removeAllViews();
        mSelected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tag, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tag);
        }
    }

    private void toggle(int position) {
        if (mSelected.remove(position)) {
            getChildAt(position).setSelected(false);
            return;
        }
        if (mMaxSelectCount == 1 && !mSelected.isEmpty()) {
            int previous = mSelected.iterator().next();
            mSelected.clear();
            getChildAt(previous).setSelected(false);
        } else if (mMaxSelectCount > 0 && mSelected.size() >= mMaxSelectCount) {
            return;
        }
        mSelected.add(position);
        getChildAt(position).setSelected(true);
    }
}
