/*
 * Runs a search through GetSearchUseCase on the IO scheduler and reports the outcome to the
 * attached SearchFragmentView. A non-empty result replaces the cached channel list and is shown. A
 * null or empty result, or any error, shows the no-results state. setView must be called before a
 * search emits, and dispose() cancels searches still pending.
 */
package com.pelvavex.mobileapp.view.fragment.search;

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.domain.usecase.media.GetSearchUseCase;
import com.pelvavex.mobileapp.modules.common.rx.RxSchedulerExtKt;
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchFragmentPresenter {
    private GetSearchUseCase getSearchUseCase;
    private RxScheduler rxScheduler;
    /**
     * One list is reused across searches and handed to the view by reference. It is cleared and
     * refilled only on a non-empty result, so an empty result leaves the previous contents in
     * place.
     */
    private List<ChannelModel> searchList = new ArrayList<>();
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private SearchFragmentView view;

    @Inject
    SearchFragmentPresenter(GetSearchUseCase getSearchUseCase, RxScheduler rxScheduler) {
        this.getSearchUseCase = getSearchUseCase;
        this.rxScheduler = rxScheduler;
    }

    public void setView(SearchFragmentView view) {
        this.view = view;
    }

    public void getSearch(String search) {
        Disposable disposable = RxSchedulerExtKt.applyIOScheduler(getSearchUseCase.invoke(search, null), rxScheduler)
        .subscribe(list -> {
            if(list != null && !list.isEmpty()) {
                searchList.clear();
                searchList.addAll(list);
                view.showChannels(searchList);
            } else {
                view.showNoResults();
            }
        }, e -> view.showNoResults());
        // Each search adds its own subscription, and an earlier search is not cancelled when a new
        // one starts.
        compositeDisposable.add(disposable);
    }

    public void dispose() {
        // clear() disposes the current subscriptions but leaves the container usable, so getSearch
        // still works after dispose().
        compositeDisposable.clear();
    }
}
