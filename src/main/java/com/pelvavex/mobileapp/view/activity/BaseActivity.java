/*
 * Base class for the app's screens. On creation it requests a screen orientation, then fills its
 * injected fields from the application-wide component. Subclasses then share several helpers.
 * Selecting a show either starts DetailActivity or, for corner shows, swaps a HomeFragment into
 * the R.id.content container with slide animations and a back-stack entry. The class also answers
 * the two notification-permission dialog codes by opening this app's system settings page, offers
 * fragment add/replace/remove helpers, and logs out through the presenter.
 */
package com.pelvavex.mobileapp.view.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.TVplusApplication;
import com.pelvavex.mobileapp.component.ApplicationComponent;
import com.pelvavex.mobileapp.di.modules.ActivityModule;
import com.pelvavex.mobileapp.domain.respository.SharedPrefsRepository;
import com.pelvavex.mobileapp.modules.common.provider.UserCapabilitiesControllerProvider;
import com.pelvavex.mobileapp.modules.common.state.AppStateManager;
import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager;
import com.pelvavex.mobileapp.modules.common.utils.NotificationManager;
import com.pelvavex.mobileapp.modules.common.viewmodel.GlobalViewModelFactory;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel;
import com.pelvavex.mobileapp.modules.presentation.model.SliderModel;
import com.pelvavex.mobileapp.view.fragment.HomeFragment;
import com.pelvavex.mobileapp.view.fragment.dialog.SingleSelectionDialog;
import com.pelvavex.mobileapp.view.fragment.home.CornerModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

public abstract class BaseActivity extends AppCompatActivity implements SingleSelectionDialog.SingleSelectionDialogListener {
    private String LOG_TAG = BaseActivity.class.getSimpleName();

    /**
     * These fields are assigned by BaseActivity_MembersInjector during the inject call in
     * onCreate. They are null until then, so a subclass must not read them before super.onCreate
     * has returned.
     */
    @Inject  public AnalyticsManager analyticsManager;
    @Inject  public NotificationManager notificationManager;
    @Inject  public UserCapabilitiesControllerProvider userCapabilitiesControllerProvider;
    @Inject  public KeyValuePairStorage keyValuePairStorage;
    @Inject  public SharedPrefsRepository mySharedPreferences;
    @Inject  public GlobalViewModelFactory globalViewModelFactory;
    @Inject  protected AppStateManager appStateManager;
    @Inject  public BaseActivityPresenter presenter;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    /**
     * super.onCreate runs first because the framework requires it. Orientation is requested next,
     * and injection comes last, so nothing in setupOrientation may rely on an injected field.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupOrientation();
        // Inject dependencies
        getApplicationComponent().inject(this);
    }

    /**
     * Hands this activity to the injected notification manager, which decides how to check or
     * request the permission. It is only usable after onCreate has done injection.
     */
    public  void checkNotificationPermission(){
        notificationManager.checkPermission(this);
    }
    /**
     * Only the rationale and settings result codes from NotificationManager are handled; any other
     * dialog type falls through silently. The primary choice opens the system app-details page for
     * a URI of the form "package:<this package name>", where the user can change permissions by
     * hand. Any other selection is only logged.
     */
    @Override
    public void onMultipleSelectionChosen(SingleSelectionDialog.SingleSelectionDialogListener.Selection selection, int type) {
        if(type == NotificationManager.RequestNotificationPermissionRationale_Code || type == NotificationManager.RequestNotificationPermissionSetting_Code){
            if(selection == SingleSelectionDialog.SingleSelectionDialogListener.Selection.Primary){
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getApplicationContext().getPackageName()));
                startActivity(intent);
            }else{
                Log.d (LOG_TAG, "default.");
            }
        }
    }
    /**
     * Corner shows stay inside this activity as a fragment. Every other show starts
     * DetailActivity, with the tapped image view passed along.
     */
    public void onShowSelected(ShowModel show, ImageView showImageView) {
        if (show.isCorner()) {
            navigateToCornerWith(show);
        } else {
            DetailActivity.navigate(this, showImageView, show);
        }
    }
    /**
     * The event id wins whenever it is non-null. For example, a show with event id "e1" and id
     * "s1" opens corner "e1", and with a null event id it opens "s1".
     */
    void navigateToCornerWith(ShowModel show) {
        String cornerId = show.getEventId() != null ? show.getEventId() : show.getId();
        CornerModel cornerModel = new CornerModel(cornerId, show.getTitle(), show.getPhotoUrl());
        navigateToCornerWith(cornerModel);
    }

    /**
     * Same rule for slider items: the identifier if non-null, otherwise the id.
     */
    void navigateToCornerWith(SliderModel show) {
        String cornerId = show.getIdentifier() != null ? show.getIdentifier() : show.getId();
        CornerModel cornerModel = new CornerModel(cornerId, show.getTitle(), show.getImageUrl());
        navigateToCornerWith(cornerModel);
    }

    /**
     * Both public overloads end here. Using replace means only the corner fragment remains in
     * R.id.content. The back-stack entry, named after the fragment class, lets Back restore the
     * previous content, and the last two animations play on that pop. Plain commit() throws
     * IllegalStateException if called after the activity state has been saved.
     */
    private void navigateToCornerWith(CornerModel cornerModel) {
        Fragment fragment = HomeFragment.Companion.newInstance(cornerModel);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // set anim
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right);

        transaction.replace(R.id.content, fragment);
        transaction.addToBackStack(fragment.getClass().getSimpleName());
        transaction.commit();
    }

    /**
     * The user is cleared through the presenter before the login screen opens. This screen is then
     * finished, so Back from login does not return here.
     */
    public void navigateToLogin() {
        presenter.clearUser();
        LoginActivity.navigate(this, false);
        finishAfterTransition();
    }

    /**
     * PlayerActivity subclasses get sensor-driven landscape. All other screens are locked to
     * portrait, except on API level 26 (Build.VERSION_CODES.O), where they get
     * SCREEN_ORIENTATION_NOSENSOR instead.
     */
    private void setupOrientation() {
        if (this instanceof PlayerActivity) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * add keeps any fragment already in the container underneath and records a back-stack entry
     * named after the fragment class. commitAllowingStateLoss lets this run even after state was
     * saved, but the change can then be lost if the activity is recreated.
     */
    protected void addFragment(final int containerViewId, final Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .add(containerViewId, fragment)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    /**
     * Unlike navigateToCornerWith, this adds no back-stack entry, so Back does not undo it. The
     * class simple name is used as the tag, which makes the fragment findable by tag.
     */
    protected void replaceFragment(@IdRes int containerViewId, Fragment fragment) {
        Log.i("BaseActivity", "replace fragment");
        getSupportFragmentManager()
                .beginTransaction()
                .replace(containerViewId, fragment, fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    /**
     * The fragment must currently be attached to this activity's support fragment manager. Like
     * the other helpers, the commit tolerates state loss.
     */
    protected void removeFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss();
    }

    /**
     * This cast fails with ClassCastException unless the application class is TVplusApplication.
     */
    protected ApplicationComponent getApplicationComponent() {
        return ((TVplusApplication) getApplication()).getApplicationComponent();
    }

    /**
     * Each call builds a fresh ActivityModule bound to this activity.
     */
    protected ActivityModule getActivityModule() {
        return (new ActivityModule(this));
    }

    public void onShowMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

}
