/*
 * Paged list of one channel's shows whose progress is refreshed on a timer while the screen is in
 * use. The presenter is asked for the channel by id and page. Whole-channel results go through
 * showChannelShows, and pages go through showMedia into addShows. After a channel is shown while
 * the fragment is resumed, a one-shot timer waits for the next whole minute, updates show
 * progress, and then starts a 30-second interval that keeps updating it. onStop disposes both
 * streams, and reloadData resets paging to page 1.
 */
package com.pelvavex.mobileapp.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mobileapp.component.MainComponent;
import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader;
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ShowListNowChannelFragment extends ShowListFragment {

    //region constants
    private static final String ARG_CHANNEL = "ShowListNowChannelFragment" + ".args.CHANNEL";
    //endregion

    //region members
    private int page = 1;
    private String mChannelId;

    /**
     * Both disposables are null when not running. The start methods check this so that only one of
     * each exists, and onStop clears them so they can start again.
     */
    private Disposable mTimerDisposable;
    private Disposable mIntervalDisposable;
    //endregion

    //region injections
    @Inject
    ImageLoader imageLoader;
    //endregion

    public static ShowListNowChannelFragment newInstance(String channelId) {
        ShowListNowChannelFragment fragment = new ShowListNowChannelFragment();
        Bundle args = new Bundle();
        if (channelId != null) {
            args.putString(ARG_CHANNEL, channelId);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(MainComponent.class).inject(this);
        mChannelId = null;
        if (getArguments() != null) {
            mChannelId = getArguments().getString(ARG_CHANNEL, null);
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This reads the subclass field, which hides the base field of the same name. The injector
        // fills both.
        mAdapter.setImageLoader(imageLoader);
    }

    @Override
    public void showChannelShows(ChannelModel channelModel) {
        super.showChannelShows(channelModel);

        // Timers start only while the fragment is resumed, and posting defers the start until
        // after the list has been rebound.
        if (isResumed()) {
            // Start timer to update progress at the start of the next minute
            mRecyclerView.post(() -> {
                startTimerDisposable();
            });
        }
    }

    @Override
    public void showMedia(List<ChannelModel> channelModels) {
        mProgressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        super.addShows(channelModels.get(0).getShows());
    }

    @Override
    public void onStop() {
        super.onStop();

        // Setting the fields to null after dispose lets the start methods create new streams next
        // time.
        if (mTimerDisposable != null) {
            mTimerDisposable.dispose();
            mTimerDisposable = null;
        }

        if (mIntervalDisposable != null) {
            mIntervalDisposable.dispose();
            mIntervalDisposable = null;
        }
    }

    @Override
    protected void fetchData() {
        mProgressBar.setVisibility(View.VISIBLE);
        presenter.getNowChannel(mChannelId, page);
        page++;
    }

    @Override
    public void reloadData() {
        mAdapter.clearData();
        mTvNoResults.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        // Resetting to 1 makes the refreshed list start from the first page and keeps the page ==
        // 2 check in showNoResults meaningful.
        page = 1;
        fetchData();
    }

    @Override
    public void giveMoreData() {
        fetchData();
    }

    @Override
    public void showNoResults() {
        mProgressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        // page is 2 only right after the first request, so the empty text appears only when the
        // first page comes back empty.
        if (page == 2) {
            mTvNoResults.setVisibility(View.VISIBLE);
        }
    }

    private void startTimerDisposable() {
        if (mTimerDisposable != null) {
            return;
        }

        // The delay is 60 minus the current second, which is 1 to 60 seconds. At second 45 it
        // waits 15 s; at second 0 it waits a full 60 s.
        mTimerDisposable = Observable.timer(60 - Calendar.getInstance().get(Calendar.SECOND), TimeUnit.SECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {

                    @Override
                    public void onNext(Long aLong) {
                        // Progress is updated once at the minute mark. Then the interval takes
                        // over, and the timer clears itself so that a later showChannelShows can
                        // start a new one.
                        mAdapter.updateShowsProgress();
                        startIntervalDisposable();
                        if (mTimerDisposable != null) {
                            mTimerDisposable.dispose();
                            mTimerDisposable = null;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {}

                    @Override
                    public void onComplete() {}
                });
    }

    private void startIntervalDisposable() {
        if (mIntervalDisposable != null) {
            return;
        }

        // The first tick comes 30 s after subscribing, so updates follow in 30-second steps after
        // the minute mark until onStop.
        mIntervalDisposable = Observable.interval(30, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        mAdapter.updateShowsProgress();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
