/*
 * Settings screen. onCreateView reads the stored video connection and quality from the host's
 * shared-preferences repository and shows the connection with three mutually exclusive switches.
 * It also sets up the subscription, privacy, parental-control and carrier-logo views. The host
 * must implement OnMainFragmentListener, which supplies the repository, the remote configs and
 * subscription navigation. The chosen values live in mVideoConnection and mVideoQuality while the
 * screen is up, and onStop writes them back.
 */
package com.pelvavex.mobileapp.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.component.MainComponent;
import com.pelvavex.mobileapp.domain.utils.Constants;
import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager;
import com.pelvavex.mobileapp.modules.data.ad.CmpManager;
import com.pelvavex.mobileapp.view.activity.OnMainFragmentListener;
import com.pelvavex.mobileapp.view.fragment.settings.SettingsFragmentPresenter;
import com.pelvavex.mobileapp.view.fragment.settings.SettingsFragmentView;

import javax.inject.Inject;

public class SettingsFragment extends BaseFragment implements SettingsFragmentView {

    @Inject
    SettingsFragmentPresenter presenter;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    CmpManager cmpManager;
    private String LOG_TAG = "SettingsFragment";
    private OnMainFragmentListener mListener;
    private Switch mSwAuto, mSwWifi, mSwData;
    /**
     * Holds the current selection from onCreateView until onStop; the switch listeners update it.
     */
    private Constants.Settings.VideoConnectionType mVideoConnection;
    private Constants.Settings.VideoQuality mVideoQuality;

    private Button subscriptionButton;
    private Button privacyButton;
    private TextView privacyPolicyLabel;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(MainComponent.class).inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen with its class name and a fixed title each time it resumes, so a
        // return to the screen is tracked again.
        analyticsManager.trackScreen(getClass().getName(), "Configuración");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        presenter.setView(this);
        // The stored integer is used as an index into values(). For example, a stored 1 selects
        // values()[1], and a number outside the enum's range throws
        // ArrayIndexOutOfBoundsException.
        mVideoConnection = Constants.Settings.VideoConnectionType.values()[mListener.getSharedPrefsRepository().getSettingsVideoConnection()];
        mVideoQuality = Constants.Settings.VideoQuality.values()[mListener.getSharedPrefsRepository().getSettingsVideoQuality()];
        ((TextView) view.findViewById(R.id.tv_version)).setText(String.format(getString(R.string.settings_version), "2.38.4"));
        TextView subscriptionTextView = view.findViewById(R.id.subscription_textview);
        subscriptionButton = view.findViewById(R.id.configure_subscription_button);
        // The presenter decides whether subscriptions can be configured; if not, the label and
        // button are hidden with GONE, so they take no space.
        if (presenter.shouldShowSubscriptionButton()) {
            subscriptionTextView.setVisibility(View.VISIBLE);
            subscriptionButton.setVisibility(View.VISIBLE);
            subscriptionButton.setOnClickListener(v -> {
                navigateToSubscriptionConfiguration();
            });
        } else {
            subscriptionTextView.setVisibility(View.GONE);
            subscriptionButton.setVisibility(View.GONE);
        }
        privacyPolicyLabel = (TextView) view.findViewById(R.id.privacy_policy_textview);
        privacyButton = (Button) view.findViewById(R.id.configure_privacy_policy_button);
        // Must run after privacyPolicyLabel and privacyButton are looked up, because it sets their
        // visibility directly.
        setupPrivacyView();

        mSwAuto = view.findViewById(R.id.sw_video_auto);
        mSwAuto.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed is true only for a user touch. So the setChecked calls made by the other
            // listeners and by the initial setup do not re-enter this branch or overwrite the
            // selection. Unchecking a switch by hand leaves mVideoConnection unchanged.
            if (buttonView.isPressed() && isChecked) {
                mVideoConnection = Constants.Settings.VideoConnectionType.AUTO;
                mSwWifi.setChecked(false);
                mSwData.setChecked(false);
            }
        });
        mSwWifi = view.findViewById(R.id.sw_video_wifi);
        mSwWifi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed() && isChecked) {
                    mVideoConnection = Constants.Settings.VideoConnectionType.WIFI;
                    mSwAuto.setChecked(false);
                    mSwData.setChecked(false);
                }
            }
        });
        mSwData = view.findViewById(R.id.sw_video_mobile);
        mSwData.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed() && isChecked) {
                    mVideoConnection = Constants.Settings.VideoConnectionType.CELLULAR;
                    mSwAuto.setChecked(false);
                    mSwWifi.setChecked(false);
                }
            }
        });

        // The initial state is applied after the listeners are attached, but none of these
        // switches is pressed, so the listeners ignore it. If the stored value matches none of the
        // three, every switch keeps its layout state.
        if (mVideoConnection == Constants.Settings.VideoConnectionType.AUTO) {
            mSwAuto.setChecked(true);
            mSwWifi.setChecked(false);
            mSwData.setChecked(false);
        } else if (mVideoConnection == Constants.Settings.VideoConnectionType.WIFI) {
            mSwAuto.setChecked(false);
            mSwWifi.setChecked(true);
            mSwData.setChecked(false);
        } else if (mVideoConnection == Constants.Settings.VideoConnectionType.CELLULAR) {
            mSwAuto.setChecked(false);
            mSwWifi.setChecked(false);
            mSwData.setChecked(true);
        }

        // Opens the parental-control URL from the remote configs in a browser; while the configs
        // are null, the tap does nothing.
        view.findViewById(R.id.rl_parental_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener.getConfigs() != null) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mListener.getConfigs().getUrlParental()));
                    getActivity().startActivity(browserIntent);
                }
            }
        });

        final ImageView logoCarrier = view.findViewById(R.id.iv_logo_carrier);
        logoCarrier.setVisibility(View.VISIBLE); // ver por si obtenemos una url y sino aplicamos la default
        // A null or empty logo URL falls back to the bundled drawable; otherwise any earlier Glide
        // request on the view is cleared before the URL is loaded.
        if (TextUtils.isEmpty(mListener.getSharedPrefsRepository().getCarrierLogo())) {
            logoCarrier.setImageResource(R.drawable.ic_footer_blanco);
        } else {
            Glide.with(logoCarrier.getContext()).clear(logoCarrier);
            Glide.with(logoCarrier.getContext()).load(mListener.getSharedPrefsRepository().getCarrierLogo())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(logoCarrier);
            logoCarrier.setVisibility(View.VISIBLE);
        }

        return view;
    }

    private void setupPrivacyView() {
        // When the consent tool can be shown, the privacy row appears and its button opens the
        // tool. Otherwise the row is INVISIBLE, so it keeps its space, unlike the GONE used for
        // subscriptions.
        if (cmpManager.couldDisplaySibbo()) {
            privacyPolicyLabel.setVisibility(View.VISIBLE);
            privacyButton.setVisibility(View.VISIBLE);
            privacyButton.setOnClickListener(v -> cmpManager.showConsentTool(true,null));
        } else {
            privacyPolicyLabel.setVisibility(View.INVISIBLE);
            privacyButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnMainFragmentListener) {
            mListener = (OnMainFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnLoginFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Writes on every stop, not only after a change, storing the enums' own connection-type
        // and quality values through the listener.
        mListener.getSharedPrefsRepository().putSettingsVideoConnection(mVideoConnection.getConnectionType());
        mListener.getSharedPrefsRepository().putSettingsVideoQuality(mVideoQuality.getQuality());
    }

    private void navigateToSubscriptionConfiguration() {
        mListener.onSubscriptionsSelected();
    }
}
