/*
 * Shows the channel list for what is on now and keeps each show's progress fresh while the
 * fragment is resumed. Loads go through the presenter's getNow, and force an update only during a
 * pull-to-refresh. Each list that arrives through showChannels starts a one-shot timer that fires
 * at the next minute boundary. That timer refreshes progress once and then starts a 30-second
 * repeating refresh. onStop cancels both, and the next showChannels after a resume starts the
 * cycle again.
 */
package com.pelvavex.mobileapp.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.google.android.exoplayer2.util.Log;
import com.pelvavex.mobileapp.adapters.ChannelsListAdapter;
import com.pelvavex.mobileapp.component.MainComponent;
import com.pelvavex.mobileapp.modules.data.model.VastTagType;
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel;
import com.pelvavex.mobileapp.view.activity.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChannelListNowTvFragment extends ChannelListFragment {
    private String LOG_TAG = ChannelListNowTvFragment.class.getSimpleName();

    /**
     * One-shot wait until the next whole minute. It is non-null only while that wait is pending,
     * and is cleared when it fires so a later showChannels can schedule another.
     */
    private Disposable mTimerDisposable;

    /**
     * Repeating 30-second progress refresh. The first timer tick starts it, and it stays alive
     * until onStop disposes it, so later timer ticks do not start a second one.
     */
    private Disposable mIntervalDisposable;

    public static ChannelListNowTvFragment newInstance(final String type, final String name) {
        ChannelListNowTvFragment fragment = new ChannelListNowTvFragment();
        // getArgs may return null, and then the fragment is returned without arguments.
        Bundle args = getArgs(type, name);
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes after super.onCreate, so presenter and analyticsManager are unset until
        // this line runs.
        getComponent(MainComponent.class).inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsManager.trackScreen(this.getClass().getName(), "Canales");
        // Runs on every resume. It does nothing when the host activity is not a MainActivity.
        isAdvertisementAvailable();
    }

    public void isAdvertisementAvailable() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).isAdvertisementAvailable(VastTagType.CHANNELS);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mChannelsAdapter.setShowFixedChannelLogo(true);
    }

    @Override
    protected ChannelsListAdapter.OnItemSelectedListener setItemSelectedListener() {
        // Taps on a channel are sent to onChannelNowSelected rather than to a generic selection
        // callback.
        return model -> mListener.onChannelNowSelected(model);
    }

    @Override
    public void reloadData() {
        // Clears the old rows and the no-results label before the progress bar shows. A reload
        // therefore never shows stale channels while the request runs.
        mChannelsAdapter.clearData();

        mTvNoResults.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);

        presenter.getNow(fetchDataForceUpdate());
    }

    @Override
    protected void checkAdvertisement() {
        presenter.checkAdvertisement(VastTagType.CHANNELS);
    }

    @Override
    public void displayAdvertisement() {
        Log.d(LOG_TAG, "Ads displayAdvertisement");
    }

    @Override
    protected void fetchData() {
        super.isLoading(true);
        presenter.getNow(fetchDataForceUpdate());
    }

    private boolean fetchDataForceUpdate() {
        // True only while a pull-to-refresh is active. A swipe then asks getNow to force an
        // update, and ordinary loads let the presenter decide.
        return swipeRefreshLayout.isRefreshing();
    }

    @Override
    public void isLoading(Boolean isLoading) {
        // Only delegates, so the loading behaviour is the superclass's.
        super.isLoading(isLoading);
    }

    @Override
    public void showChannels(List<ChannelModel> channelModelList) {
        // remainLiveAndFutureEvents runs on every model before the superclass gets the list, so
        // the adapter only sees models after that call.
        for (ChannelModel channelModel : channelModelList) {
            channelModel.remainLiveAndFutureEvents();
        }
        super.showChannels(channelModelList);
        // Skipped when not resumed, so a list that arrives after onStop does not restart the
        // timers onStop cancelled.
        if (isResumed()) {
            // post defers the start to a later main-looper pass, after the superclass has handed
            // the list to the adapter.
            mRecyclerView.post(() ->
                    startTimerDisposable()
            );
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Both subscriptions are disposed and set to null, so the guards in the start methods let
        // them be created again after the next resume.
        if (mTimerDisposable != null) {
            mTimerDisposable.dispose();
            mTimerDisposable = null;
        }
        if (mIntervalDisposable != null) {
            mIntervalDisposable.dispose();
            mIntervalDisposable = null;
        }
    }

    private void startTimerDisposable() {
        // Keeps several lists arriving before the minute boundary from stacking timers.
        if (mTimerDisposable != null) return;
        // Wait until the start of the next minute before refreshing progress
        int seconds = 60 - Calendar.getInstance().get(Calendar.SECOND);
        // At 12:00:45 the second field is 45, so the delay is 15 s and the tick lands at 12:01:00.
        // At second 0 the delay is a full 60 s.
        mTimerDisposable = Observable.timer(seconds, TimeUnit.SECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        mChannelsAdapter.updateShowsProgress(mRecyclerView);
                        // If the interval is already running, for example when a second
                        // showChannels rescheduled the timer, this call returns at once and the
                        // tick only adds one extra refresh.
                        startIntervalDisposable();

                        // The one-shot timer is done after its single tick. Clearing the field
                        // here is what allows the next showChannels to schedule a new one.
                        if (mTimerDisposable != null) {
                            mTimerDisposable.dispose();
                            mTimerDisposable = null;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void startIntervalDisposable() {
        if (mIntervalDisposable != null) return;
        // The first tick comes 30 s after subscription, so after the minute-boundary refresh
        // progress updates at :30 and :00 past each minute.
        mIntervalDisposable = Observable.interval(30, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        mChannelsAdapter.updateShowsProgress(mRecyclerView);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected boolean canShowSection() {
        return true;
    }

    @Override
    protected boolean showHeader() {
        return true;
    }
}
