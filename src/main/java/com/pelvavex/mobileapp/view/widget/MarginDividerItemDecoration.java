package com.pelvavex.mobileapp.view.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts margin pixels between consecutive items: before every item but the first, on the left in a
 * horizontal list and on top in a vertical one. The layout manager must be a LinearLayoutManager.
 */
public class MarginDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int margin;

    public MarginDividerItemDecoration(int margin) {
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) <= 0) return;
        if (((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            outRect.left = margin;
        } else {
            outRect.top = margin;
        }
    }
}
