/*
 * Binds layout_item_episodes, a LinearLayout root with a season TextView and a RecyclerView for
 * episodes. inflate builds the tree, adds it to parent only when attachToParent is true, and
 * returns bind's result. bind finds episodesRV first and seasonTV second and throws for the first
 * missing one, so a returned binding holds both.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.mobileapp.R;

public final class LayoutItemEpisodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView episodesRV;

  @NonNull
  public final TextView seasonTV;

  private LayoutItemEpisodesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView episodesRV, @NonNull TextView seasonTV) {
    this.rootView = rootView;
    this.episodesRV = episodesRV;
    this.seasonTV = seasonTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so parent only provides layout params; a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_item_episodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemEpisodesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView episodesRV = ViewBindings.findChildViewById(rootView, R.id.episodesRV);
      if (episodesRV == null) {
        id = R.id.episodesRV;
        break missingId;
      }

      TextView seasonTV = ViewBindings.findChildViewById(rootView, R.id.seasonTV);
      if (seasonTV == null) {
        id = R.id.seasonTV;
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new LayoutItemEpisodesBinding((LinearLayout) rootView, episodesRV, seasonTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
