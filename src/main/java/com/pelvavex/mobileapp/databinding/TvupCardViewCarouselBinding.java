/*
 * Binds a carousel card whose FrameLayout root doubles as carouselCardContainerFL and holds one
 * ImageView, cardIV. inflate uses tvup_card_view_carousel and then bind, which needs to find only
 * the image by id.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.mobileapp.R;

public final class TvupCardViewCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cardIV;

  @NonNull
  public final FrameLayout carouselCardContainerFL;

  private TvupCardViewCarouselBinding(@NonNull FrameLayout rootView, @NonNull ImageView cardIV,
      @NonNull FrameLayout carouselCardContainerFL) {
    this.rootView = rootView;
    this.cardIV = cardIV;
    this.carouselCardContainerFL = carouselCardContainerFL;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvupCardViewCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvupCardViewCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tvup_card_view_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvupCardViewCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here id is set only on the failure path, since cardIV is the one child that can be
      // missing; the container needs no lookup.
      ImageView cardIV = ViewBindings.findChildViewById(rootView, R.id.cardIV);
      if (cardIV == null) {
        id = R.id.cardIV;
        break missingId;
      }

      // The container is the root view itself, so both fields refer to one object, and the root
      // must be a FrameLayout or the cast fails.
      FrameLayout carouselCardContainerFL = (FrameLayout) rootView;

      return new TvupCardViewCarouselBinding((FrameLayout) rootView, cardIV,
          carouselCardContainerFL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
