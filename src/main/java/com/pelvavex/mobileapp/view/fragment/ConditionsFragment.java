/*
 * Shows terms text that the presenter loads and lets the user accept it, then hands control back
 * to the host activity. The host must implement OnConditionsFragmentListener, which onAttach
 * checks. The listener is needed in onCreateView for the carrier logo and again when acceptance
 * completes. Injection in onCreate fills the presenter before onCreateView binds this view to it
 * and asks for the text. The presenter answers through showConditionsPage, showError or
 * showNetError. The accept button calls acceptConditions, and the presenter's showPage callback
 * forwards to onAccept. The presenter is disposed with the view, and the listener is dropped on
 * detach.
 */
package com.pelvavex.mobileapp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.component.ConditionsComponent;
import com.pelvavex.mobileapp.modules.data.model.Conditions;
import com.pelvavex.mobileapp.view.activity.OnBaseFragmentListener;
import com.pelvavex.mobileapp.view.fragment.conditions.ConditionsFragmentPresenter;
import com.pelvavex.mobileapp.view.fragment.conditions.ConditionsFragmentView;

import javax.inject.Inject;

/**
 * A simple {@link BaseFragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link ConditionsFragment.OnConditionsFragmentListener} interface
 * to handle interaction events.
 * Use the {@link ConditionsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ConditionsFragment extends BaseFragment implements ConditionsFragmentView {

  /**
   * Filled by the injection call in onCreate, so it is usable from onCreateView onward.
   */
  @Inject ConditionsFragmentPresenter conditionsPresenter;

  /**
   * Set in onAttach and cleared in onDetach; onCreateView and showPage dereference it without a
   * null check.
   */
  private OnConditionsFragmentListener mListener;

  private ImageView mIvLogo;
  private TextView mTvConditions;
  private Button mBtnAccept;

  public ConditionsFragment() {
  }

  public static ConditionsFragment newInstance() {
    return new ConditionsFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Must run before onCreateView, which calls conditionsPresenter without checking for null.
    getComponent(ConditionsComponent.class).inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_conditions, container, false);

    // The view is registered before getConditions so that the presenter's result callbacks have a
    // target.
    conditionsPresenter.setView(this, getContext());
    conditionsPresenter.getConditions();

    mIvLogo = view.findViewById(R.id.iv_logo);
    mTvConditions = view.findViewById(R.id.tv_text2);
    mBtnAccept = view.findViewById(R.id.btn_accept);

    mBtnAccept.setOnClickListener(v -> {

      conditionsPresenter.acceptConditions();
    });

    // The button stays disabled until showConditionsPage enables it, so acceptance cannot be sent
    // before the terms text has arrived.
    mBtnAccept.setEnabled(false);

    ImageView logoCarrier = view.findViewById(R.id.iv_logo_carrier);
    logoCarrier.setVisibility(View.VISIBLE);

    // TextUtils.isEmpty is true for both null and "", so a missing or blank stored logo falls back
    // to the bundled drawable.
    if (TextUtils.isEmpty(mListener.getSharedPrefsRepository().getCarrierLogo())) {
      logoCarrier.setImageResource(R.drawable.ic_footer_blanco);
    } else {

      // Any earlier Glide request on this view is cancelled, so a late-finishing load cannot
      // overwrite the new image.
      Glide.with(logoCarrier.getContext())
              .clear(logoCarrier);

      Glide.with(logoCarrier.getContext())
              .load(mListener.getSharedPrefsRepository().getCarrierLogo())
              .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
              .into(logoCarrier);

      logoCarrier.setVisibility(View.VISIBLE);
    }

    return view;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Any host that does not implement the listener fails immediately with a RuntimeException
    // rather than later on a null listener.
    if (context instanceof ConditionsFragment.OnConditionsFragmentListener) {
      mListener = (ConditionsFragment.OnConditionsFragmentListener) context;
    } else {
      throw new RuntimeException(context.toString()
              + " must implement OnLoginFragmentListener");
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Presenter work is tied to the view's lifetime, not the fragment's; a recreated view calls
    // setView and getConditions again.
    conditionsPresenter.dispose();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    mListener = null;
  }

  @Override
  public void showConditionsPage(Conditions conditions) {
    // Html.fromHtml treats raw newlines as spaces, so they become <br> first; for example "A\nB"
    // renders on two lines instead of as "A B".
    mTvConditions.setText(Html.fromHtml(conditions.getConditions().replace("\n", "<br>")));
    mBtnAccept.setEnabled(true);
  }

  @Override
  public void showError(String err) {

    // The OK button has a null listener, so it only dismisses the dialog.
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
    builder.setTitle(R.string.error);
    builder.setMessage(err);
    builder.setPositiveButton(android.R.string.ok, null);
    builder.show();
  }

  @Override
  public void showNetError() {

    showError(getString(R.string.error_net));
  }

  @Override
  public void showPage() {

    // Called by the presenter after acceptConditions; the host decides what to show next.
    mListener.onAccept();
  }

  /**
   * Besides onAccept, the host supplies the inherited members, such as getSharedPrefsRepository
   * used for the carrier logo.
   */
  public interface OnConditionsFragmentListener extends OnBaseFragmentListener {

    void onAccept();
  }

  /**
   * Returns null until onCreateView has run.
   */
  public ImageView getLogo() {

    return mIvLogo;
  }
}
