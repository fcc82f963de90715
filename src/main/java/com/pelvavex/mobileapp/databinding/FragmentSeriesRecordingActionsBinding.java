/*
 * Gives the series recording actions screen typed access to the fragment_series_recording_actions
 * layout: its FrameLayout root and seven required descendants, namely three text views, an image
 * view and three buttons. The layout resource comes from com.pelvavex.mobileapp.R, while every id
 * that bind looks up comes from ve.simpleplus.app.R. inflate builds the layout and passes it to
 * bind, which throws a NullPointerException naming the first id without a view, so a returned
 * binding has all fields set.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.mobileapp.R;

/**
 * Fields are final and assigned once in the private constructor, so bind is the only source of
 * instances.
 */
public final class FragmentSeriesRecordingActionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView actionDescriptionTV;

  @NonNull
  public final AppCompatImageView eventChannelLogoIV;

  @NonNull
  public final AppCompatTextView eventSubtitleTV;

  @NonNull
  public final AppCompatTextView eventTitleTV;

  @NonNull
  public final AppCompatButton firstBT;

  @NonNull
  public final AppCompatButton secondBT;

  @NonNull
  public final AppCompatButton thirdBT;

  private FragmentSeriesRecordingActionsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView actionDescriptionTV,
      @NonNull AppCompatImageView eventChannelLogoIV, @NonNull AppCompatTextView eventSubtitleTV,
      @NonNull AppCompatTextView eventTitleTV, @NonNull AppCompatButton firstBT,
      @NonNull AppCompatButton secondBT, @NonNull AppCompatButton thirdBT) {
    this.rootView = rootView;
    this.actionDescriptionTV = actionDescriptionTV;
    this.eventChannelLogoIV = eventChannelLogoIV;
    this.eventSubtitleTV = eventSubtitleTV;
    this.eventTitleTV = eventTitleTV;
    this.firstBT = firstBT;
    this.secondBT = secondBT;
    this.thirdBT = thirdBT;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeriesRecordingActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no parent layout params, so the caller adds
    // getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeriesRecordingActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params. When attachToParent is true it must be non-null, because
    // the root is added to it below.
    View root = inflater.inflate(R.layout.fragment_series_recording_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeriesRecordingActionsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id holding that lookup's id. For example, if secondBT is
    // absent, the five earlier lookups succeed and thirdBT is never looked up.
    missingId: {
      id = ve.simpleplus.app.R.id.actionDescriptionTV;
      // The result is cast to AppCompatTextView, so a view with this id but another class fails
      // with ClassCastException rather than the missing-view message.
      AppCompatTextView actionDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (actionDescriptionTV == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.eventChannelLogoIV;
      AppCompatImageView eventChannelLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (eventChannelLogoIV == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.eventSubtitleTV;
      AppCompatTextView eventSubtitleTV = ViewBindings.findChildViewById(rootView, id);
      if (eventSubtitleTV == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.eventTitleTV;
      AppCompatTextView eventTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (eventTitleTV == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.firstBT;
      AppCompatButton firstBT = ViewBindings.findChildViewById(rootView, id);
      if (firstBT == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.secondBT;
      AppCompatButton secondBT = ViewBindings.findChildViewById(rootView, id);
      if (secondBT == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.thirdBT;
      AppCompatButton thirdBT = ViewBindings.findChildViewById(rootView, id);
      if (thirdBT == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all seven lookups succeed.
      return new FragmentSeriesRecordingActionsBinding((FrameLayout) rootView, actionDescriptionTV,
          eventChannelLogoIV, eventSubtitleTV, eventTitleTV, firstBT, secondBT, thirdBT);
    }
    // getResourceName resolves the id through rootView's resources, so the message carries the
    // full package:type/entry name rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
