/*
 * Item decoration that sets side margins on RecyclerView items, doubles the outer margin of the
 * first and last items, and adds spacing between the others.
 */
package com.pelvavex.mobileapp.view.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MarginRecyclerDividerItemDecoration extends RecyclerView.ItemDecoration {

    private int margin,marginLeft,marginRight;
    private int mOrientation;

    public MarginRecyclerDividerItemDecoration(int margin,int marginLeft, int marginRight) {
        this.margin = margin;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Requires a LinearLayoutManager; any other layout manager makes this cast throw.
        mOrientation = ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();

        if(mOrientation == LinearLayoutManager.HORIZONTAL){
            outRect.left = marginLeft;
            outRect.right = marginRight;
        }

        // The first item gets a doubled left margin in either orientation. With a single item,
        // that item is also last, yet only its left margin is doubled.
        if(parent.getChildAdapterPosition(view) == 0){
            outRect.left = marginLeft * 2;
            return;
        }

        // The last adapter item gets a doubled right margin and skips the spacing below.
        if(parent.getChildAdapterPosition(view) == state.getItemCount() - 1){
            outRect.right = marginRight * 2;
            return;
        }


        // Example, horizontal, margin 4, side margins 8, three items: item 0 gets left 16 and
        // right 8, item 1 left 4 and right 8, item 2 left 8 and right 16.
        if(mOrientation == LinearLayoutManager.HORIZONTAL){
            outRect.left = margin;
        }else if(mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.top = margin;
        }
    }
}
