/*
 * Shows a single-choice list of checkable items, with a header row only when a non-empty title is
 * given, which shifts every item position by one. The current choice is held only as an id in
 * mSelectedId, with null or empty normalized to empty. Clicks go through setChecked, which updates
 * the id, refreshes the old and new rows and reports the clicked item to the listener.
 */
package com.pelvavex.mobileapp.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.modules.presentation.model.CheckableItem;

import java.util.ArrayList;
import java.util.List;

public class CheckableAdapter<T extends CheckableItem> extends RecyclerView.Adapter<CheckableAdapter<T>.ViewHolder> {

	private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    OnItemSelectedListener mListener;

	private final List<T> mList = new ArrayList<T>();
	private String mTitle;

	/**
	 * true : the selected item can be unchecked
	 * false : the selected item is disabled until another one is selected
	 */
	private boolean mPermitUnCheck;

	/**
	 * Selected Id
	 */
	private String mSelectedId;

	/**
	 * @param list item list
	 */
	public CheckableAdapter(List<T> list, OnItemSelectedListener mListener) {
		// Defaults: no selection, no title and so no header, and unchecking allowed.
		this(list, mListener, null, null, Boolean.TRUE);
	}

	/**
	 * @param list item list
	 */
	public CheckableAdapter(List<T> list, OnItemSelectedListener mListener, String selectedId) {
		this(list, mListener, selectedId, null, Boolean.TRUE);
	}

	public CheckableAdapter(List<T> list, OnItemSelectedListener listener, String selectedId, String title, Boolean permitUnCheck) {
		super();
		if(list != null) {
			this.mList.addAll(list);
		}
        mListener = listener;
        if(TextUtils.isEmpty(selectedId)) {
        	mSelectedId = "";
        } else {
        	mSelectedId = selectedId;
        }

		mTitle = title; // we pass a title and put a header
		mPermitUnCheck = permitUnCheck;
    }

	@Override
    public CheckableAdapter<T>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view;
        switch (viewType) {
	        case TYPE_HEADER:
	            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_header, parent, false);
	            // The title is set once at creation, so binding does nothing for the header.
	            return new HeaderViewHolder(view, mTitle);
	        case TYPE_ITEM:
	            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_text_checkable, parent, false);
	            return new ItemViewHolder(view);
        }
        return null;
    }

    @Override
    public void  onBindViewHolder(final ViewHolder holder, final int position) {

        switch (holder.getItemViewType()) {
	        case TYPE_HEADER:
	            break;
	        case TYPE_ITEM: {

	    		// With a header, position 1 maps to list index 0.
	    		int listPosition = TextUtils.isEmpty(mTitle) ? position : position - 1;

	            ItemViewHolder h = (ItemViewHolder) holder;
	            h.checkedTextView.setText(mList.get(listPosition).getText());

	            if (mSelectedId.equals(mList.get(listPosition).getId())) {
	            	h.checkedTextView.setChecked(true);
	            	// The enabled state is changed only when unchecking is not allowed; otherwise
	            	// rows keep whatever enabled state they already have.
	            	if(!mPermitUnCheck){
	            		h.checkedTextView.setEnabled(false);
	            	}
	            } else {
	            	h.checkedTextView.setChecked(false);
	            	if(!mPermitUnCheck){
	            		h.checkedTextView.setEnabled(true);
	            	}
	            }
	            break;
	        }
        }
    }

	@Override
    public int getItemCount() {
		// The item count plus one when a title is given, so a title with an empty list still
		// yields the header row.
		return mList.size() + (TextUtils.isEmpty(mTitle) ? 0 : 1);
    }

	@Override
    public int getItemViewType(int position) {
		if (!TextUtils.isEmpty(mTitle) && position == 0) {
			return TYPE_HEADER;
		} else {
			return TYPE_ITEM;
		}
    }

    protected abstract class ViewHolder extends RecyclerView.ViewHolder {
		public ViewHolder(View v) {
			super(v);
		}
    }

	protected class HeaderViewHolder extends ViewHolder {
		public TextView textView;

		public HeaderViewHolder(View view, String title) {
	        super(view);

	        textView = view.findViewById(R.id.tv_text);
	        textView.setText(title);
        }
	}

	protected class ItemViewHolder extends ViewHolder {
		public CheckedTextView checkedTextView;

		public ItemViewHolder(View view) {
	        super(view);

	        checkedTextView = view.findViewById(R.id.ctv_text);
	        checkedTextView.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View view) {
	            	int position = getAdapterPosition();
	            	// Clicks that arrive while the holder has no adapter position are ignored.
	            	if (position != RecyclerView.NO_POSITION) {
	            		setChecked((CheckedTextView)view, position);
	            	}
	            }
	        });
        }
	}

	private void setChecked(CheckedTextView view, int position) {
		int listPosition = TextUtils.isEmpty(mTitle) ? position : position - 1;

		// Clicking the checked item clears the selection, and the listener is still told which
		// item was clicked.
		if (mSelectedId.equals(mList.get(listPosition).getId())) {
			mSelectedId = "";
		} else {

			if(!TextUtils.isEmpty(mSelectedId)){
				for (T item : mList) {
					if (item.getId().equals(mSelectedId)) {
						// Refreshes the previously checked row. With a title, list [a, b, c], a
						// checked and c clicked at position 3: a is found at index 0, so row 1 is
						// refreshed, then c becomes selected and row 3 is refreshed.
						notifyItemChanged(mList.indexOf(item) + (TextUtils.isEmpty(mTitle) ? 0 : 1));
						break;
					}
				}
			}
			mSelectedId = mList.get(listPosition).getId();
		}
		notifyItemChanged(position);

		if(mListener != null) {
			mListener.onItemSelected(mList.get(listPosition));
		}
	}

	public void setData(List<T> list, String selectedId) {
		if(TextUtils.isEmpty(selectedId)) {
			mSelectedId = "";
		} else {
			mSelectedId = selectedId;
		}
		// Items and selection are replaced together, and every row is then rebound.
		mList.clear();
		if(list != null) {
			mList.addAll(list);
		}
		notifyDataSetChanged();
	}

	public List<T> getData() {
		// Returns the adapter's own list, not a copy, so changes to it reach the adapter without
		// any notify call.
		return mList;
	}

	public String[] getDataIds() {
		List<String> list = new ArrayList<>();
        for (T item : mList) {
            list.add(item.getId());
        }
		// Ids come out in list order.
		return list.toArray(new String[list.size()]);
	}

	public interface OnItemSelectedListener {
		void onItemSelected(CheckableItem item);
	}
}
