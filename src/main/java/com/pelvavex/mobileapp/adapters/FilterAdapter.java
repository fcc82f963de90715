/*
 * Shows a list of MediaCategory titles as CheckedTextViews, where at most one entry, identified by
 * its name, is selected at a time. mSelectedId holds the selected name, with an empty string
 * meaning none. Taps go through setChecked, which toggles the tapped row, refreshes the previously
 * selected row and reports the change to OnFilterSelectedListener. Binding compares each row's
 * name with mSelectedId to pick the checked or unchecked style.
 */
package com.pelvavex.mobileapp.adapters;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.modules.data.model.MediaCategory;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<MediaCategory> mList = new ArrayList<>();
    OnFilterSelectedListener mListener;
    /**
     * Never null after construction; empty means no selection.
     */
    private String mSelectedId;

    /**
     * Starts with no selection, since the private constructor turns a null id into an empty
     * string.
     */
    public FilterAdapter(List<MediaCategory> data, OnFilterSelectedListener itemSelectedListener) {
        this(data, itemSelectedListener, null);
    }

    /**
     * A null data list leaves the adapter empty; otherwise its elements are copied into mList.
     */
    private FilterAdapter(List<MediaCategory> data, OnFilterSelectedListener itemSelectedListener, String selectedId) {
        if (data != null) {
            mList.addAll(data);
        }

        mListener = itemSelectedListener;


        if (TextUtils.isEmpty(selectedId)) {
            mSelectedId = "";
        } else {
            mSelectedId = selectedId;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_filter, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        final ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.checkedTextView.setText(mList.get(position).getTitle());

        // Both states are applied explicitly because recycled holders may carry the other style.
        if (mSelectedId.equals(mList.get(position).getName())) {
            setCheckedState(viewHolder.checkedTextView, true);
        } else {
            setCheckedState(viewHolder.checkedTextView, false);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Tapping the already selected row deselects it and reports onFilterClear; any other tap moves
     * the selection and reports onFilterSelected.
     */
    private void setChecked(int position) {

        if (mSelectedId.equals(mList.get(position).getName())) {
            mSelectedId = "";
            notifyItemChanged(position);

            if (mListener != null) {
                mListener.onFilterClear();
            }

            return;
        }

        // Deseleccionamos el elemento seleccionado anterior
        if (!TextUtils.isEmpty(mSelectedId)) {
            // Finds the previous row by name so it rebinds as unchecked; only the first match is
            // refreshed.
            for (MediaCategory item : mList) {
                if (item.getName().equals(mSelectedId)) {
                    notifyItemChanged(mList.indexOf(item));
                    break;
                }
            }
        }

        // Assigned before notifyItemChanged so the rebind of this row sees it as selected.
        mSelectedId = mList.get(position).getName();
        notifyItemChanged(position);

        if (mListener != null) {
            mListener.onFilterSelected(mList.get(position));
        }
    }

    /**
     * Checked rows use the regular sans-serif face and an arrow drawable at the start; unchecked
     * rows use the light face and no drawable.
     */
    private void setCheckedState(CheckedTextView textView, boolean checked) {
        if (checked) {
            textView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            textView.setCompoundDrawablesWithIntrinsicBounds(textView.getContext().getDrawable(R.drawable.ic_arrow_menu_selected), null, null, null);
        } else {
            textView.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        textView.setChecked(checked);
    }

    /**
     * mSelectedId is kept, so a category with the same name in the new data appears selected
     * again.
     */
    public void setData(List<MediaCategory> data) {
        mList.clear();

        if (data != null) {
            mList.addAll(data);
        }

        notifyDataSetChanged();
    }

    /**
     * Clears the selection and refreshes the old row without notifying the listener, unlike
     * deselecting by tap.
     */
    public void clearSelected(){
        String lastSelectedId = mSelectedId;
        mSelectedId = "";

        if (!TextUtils.isEmpty(lastSelectedId)) {
            for (MediaCategory item : mList) {
                if (item.getName().equals(lastSelectedId)) {
                    notifyItemChanged(mList.indexOf(item));
                    break;
                }
            }
        }
    }

    protected class ItemViewHolder extends RecyclerView.ViewHolder {

        public CheckedTextView checkedTextView;

        public ItemViewHolder(final View itemView) {
            super(itemView);
            checkedTextView = (CheckedTextView) itemView.findViewById(R.id.ctv_text);
            int iconMargin = itemView.getContext().getResources()
                    .getDimensionPixelSize(R.dimen.nav_item_icon_margin);
            // The indent is the icon margin plus 24dp in pixels (48px at density 2.0), added to
            // the existing left padding; vertical padding is set to zero.
            int left = iconMargin + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                    itemView.getContext().getResources().getDisplayMetrics());

            checkedTextView.setPadding(checkedTextView.getPaddingLeft() + left,
                    0, checkedTextView.getPaddingRight(), 0);


            checkedTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // Taps are ignored when the holder is not bound to a valid row.
                    if (position != RecyclerView.NO_POSITION) {
                        setChecked(position);
                    }
                }
            });
        }
    }

    public interface OnFilterSelectedListener {
        void onFilterClear();
        void onFilterSelected(MediaCategory filter);
    }
}
