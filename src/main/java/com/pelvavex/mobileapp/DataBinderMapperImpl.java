/*
 * Turns layout resource ids and view tags into data-binding objects, and knows only the
 * slidercornerdetail_fragment layout. INTERNAL_LAYOUT_ID_LOOKUP maps the resource id to a local
 * case number. The view's tag must then equal "layout/slidercornerdetail_fragment_0" before a
 * SlidercornerdetailFragmentBindingImpl is built. getLayoutId goes the other way, from tag to
 * resource id through InnerLayoutIdLookup, and convertBrIdToString gives the names of the BR ids.
 * Any layout not listed here gets null or 0, and collectDependencies returns the library's base
 * adapters mapper as its one dependency.
 */
package com.pelvavex.mobileapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mobileapp.databinding.SlidercornerdetailFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because the lookup returns 0 for a resource id it does not hold.
   */
  private static final int LAYOUT_SLIDERCORNERDETAILFRAGMENT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slidercornerdetail_fragment, LAYOUT_SLIDERCORNERDETAILFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is not one of this mapper's layouts, so the method falls
    // through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to a layout variant, so it throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SLIDERCORNERDETAILFRAGMENT: {
          if ("layout/slidercornerdetail_fragment_0".equals(tag)) {
            return new SlidercornerdetailFragmentBindingImpl(component, view);
          }
          // A layout this mapper knows but with an unexpected tag is an error, not a miss.
          throw new IllegalArgumentException("The tag for slidercornerdetail_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same value a null tag gets.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, for example 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/slidercornerdetail_fragment_0", R.layout.slidercornerdetail_fragment);
    }
  }
}
