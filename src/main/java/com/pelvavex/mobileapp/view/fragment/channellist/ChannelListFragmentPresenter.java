/*
 * Presents the channel list screen: loads the channel program guide, the user's recordings, search
 * results and advertisement checks, and pushes each outcome to a ChannelListFragmentView. Guide
 * and recording requests run through applyIOScheduler with the injected RxScheduler, and each
 * subscription is added to one CompositeDisposable that dispose() clears. Search goes through the
 * GetSearch interactor with an inner observer instead. setView must be called first, because every
 * result callback dereferences the view and the user snapshot it takes is used later by
 * needUpdateUserDataAfterPlanUpgrade. The last guide result is kept in memory so getNow can redraw
 * without a new request.
 */
package com.pelvavex.mobileapp.view.fragment.channellist;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.domain.dto.ChannelTypeDto;
import com.pelvavex.mobileapp.domain.interactor.DefaultObserver;
import com.pelvavex.mobileapp.domain.interactor.GetMissedByPageWithoutNesting;
import com.pelvavex.mobileapp.domain.interactor.GetRecordsAndWatchLaterWithoutNesting;
import com.pelvavex.mobileapp.domain.interactor.GetSearch;
import com.pelvavex.mobileapp.domain.respository.SharedPrefsRepository;
import com.pelvavex.mobileapp.domain.usecase.media.GetAllChannelsEpgUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetAdvertisementUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetUserRecordingsUseCase;
import com.pelvavex.mobileapp.modules.common.resources.string.AndroidStringProvider;
import com.pelvavex.mobileapp.modules.common.rx.RxSchedulerExtKt;
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager;
import com.pelvavex.mobileapp.modules.data.model.User;
import com.pelvavex.mobileapp.modules.data.model.VastTagType;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel;
import com.pelvavex.mobileapp.modules.presentation.model.ChannelTypeModel;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ChannelModelDataMapper;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ChannelTypeModelDataMapper;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ShowModelDataMapper;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class ChannelListFragmentPresenter {

	private static final String TAG = ChannelListFragmentPresenter.class.getSimpleName();

	private AndroidStringProvider stringProvider;
	private UserDataManager userDataManager;
	private ChannelModelDataMapper channelModelDataMapper;
	private GetMissedByPageWithoutNesting getMissedByPageWithoutNesting;
	private ChannelTypeModelDataMapper channelTypeModelDataMapper;
	private GetSearch getSearch;
	private GetRecordsAndWatchLaterWithoutNesting getRecordsAndWatchLaterWithoutNesting;
	private GetAllChannelsEpgUseCase getAllChannelsEpgUseCase;
	private RxScheduler rxScheduler;
	private SharedPrefsRepository sharedPrefsRepository;
	private GetUserRecordingsUseCase getUserMobileRecordingsUseCase;
	private GetAdvertisementUseCase getAdvertisementUseCase;
	private ShowModelDataMapper showModelDataMapper;
	private KeyValuePairStorage keyValuePairStorage;
	private CompositeDisposable compositeDisposable = new CompositeDisposable();
	private ChannelListFragmentView view;

	/**
	 * User snapshot read from storage in setView. needUpdateUserDataAfterPlanUpgrade compares it
	 * with the current user data and replaces it when an update is detected.
	 */
	User currentUser;

	/**
	 * Last channel list shown for the guide, filled either by a successful request or by the
	 * stored catalog. getNow reuses it while it is non-empty.
	 */
	private List<ChannelModel> nowChannelsList = new ArrayList<>();

	/**
	 * Recordings from the most recent successful getRecordings call, replaced as a whole on every
	 * call rather than appended per page.
	 */
	private List<ChannelModel> userRecordingsList = new ArrayList<>();

	@Inject
	public ChannelListFragmentPresenter(ChannelModelDataMapper channelModelDataMapper,
										GetMissedByPageWithoutNesting getMissedByPageWithoutNesting,
										ChannelTypeModelDataMapper channelTypeModelDataMapper,
										GetSearch getSearch,
										GetRecordsAndWatchLaterWithoutNesting getRecordsAndWatchLaterWithoutNesting,
										GetAllChannelsEpgUseCase getAllChannelsEpgUseCase,
										GetUserRecordingsUseCase getUserMobileRecordingsUseCase,
										GetAdvertisementUseCase getAdvertisementUseCase,
										ShowModelDataMapper showModelDataMapper,
										SharedPrefsRepository sharedPrefsRepository,
										KeyValuePairStorage keyValuePairStorage,
										RxScheduler rxScheduler,
										UserDataManager userDataManager,
										AndroidStringProvider stringProvider) {

		this.channelModelDataMapper = channelModelDataMapper;
		this.getMissedByPageWithoutNesting = getMissedByPageWithoutNesting;
		this.channelTypeModelDataMapper = channelTypeModelDataMapper;
		this.getSearch = getSearch;
		this.getRecordsAndWatchLaterWithoutNesting = getRecordsAndWatchLaterWithoutNesting;
		this.getAllChannelsEpgUseCase = getAllChannelsEpgUseCase;
		this.rxScheduler = rxScheduler;
		this.sharedPrefsRepository = sharedPrefsRepository;
		this.getUserMobileRecordingsUseCase = getUserMobileRecordingsUseCase;
		this.getAdvertisementUseCase = getAdvertisementUseCase;
		this.showModelDataMapper = showModelDataMapper;
		this.keyValuePairStorage = keyValuePairStorage;
		this.userDataManager = userDataManager;
		this.stringProvider = stringProvider;
	}

	/**
	 * Stores the view and snapshots the cached user. The callbacks below have no null check on the
	 * view, so this must run before any request is started.
	 */
	public void setView(ChannelListFragmentView fragmentView) {
		this.view = fragmentView;
		this.currentUser = keyValuePairStorage.userCached();
	}

	/**
	 * Only anonymous users get a new text; for other users the view keeps whatever no-results text
	 * it already has.
	 */
	public void getNoResultsText() {
		if (this.isUserAnonymous()) {
			view.updateNoResultText(stringProvider.provideString(R.string.anonymous_my_records_login_message));
		}
	}

	/**
	 * Reuses the in-memory list unless it is empty or a refresh is forced. Example: on the first
	 * call the list is empty, so the request path runs; on a later call with false, each stored
	 * channel is first trimmed by remainLiveAndFutureEvents before being shown again.
	 */
	public void getNow(boolean shouldForceUpdate) {
		if (!nowChannelsList.isEmpty() && !shouldForceUpdate) {
			for (ChannelModel channel : nowChannelsList) {
				channel.remainLiveAndFutureEvents();
			}
			view.showChannels(nowChannelsList);
		} else {
			requestAllChannelsEpg();
		}
	}

	private void requestAllChannelsEpg() {
		// The request uses the saved filter. A non-null, non-empty result replaces the in-memory
		// list; an empty or null result and any error both end in showNoResults.
		Disposable request = RxSchedulerExtKt.applyIOScheduler(
				getAllChannelsEpgUseCase.invoke(this.sharedPrefsRepository.getFilter()), this.rxScheduler)
				.subscribe(mediaChannels -> {
					if (mediaChannels != null && mediaChannels.size() > 0) {
						nowChannelsList.clear();
						nowChannelsList.addAll(mediaChannels);
						view.showChannels(mediaChannels);
					} else {
						view.showNoResults();
					}
				}, throwable -> view.showNoResults());
		this.compositeDisposable.add(request);

		// Show the cached catalog while the request is in progress
		if (keyValuePairStorage.contains("key_channels_catalog") &&
				keyValuePairStorage.contains("media_epg_key_day_0")) {
			// Both the catalog key and the day-0 guide key must exist. The catalog is parsed as
			// JSON with a TypeToken, because the generic List type cannot be passed to Gson as a
			// plain class.
			final String jsonChannels = keyValuePairStorage.getString("key_channels_catalog");
			final Type channelsCatalogType = new TypeToken<List<ChannelModel>>() {
			}.getType();
			final List<ChannelModel> tempModelList = new Gson().fromJson(jsonChannels, channelsCatalogType);

			if (tempModelList != null && !tempModelList.isEmpty()) {
				nowChannelsList.clear();
				nowChannelsList.addAll(tempModelList);
				view.showChannels(nowChannelsList);
				// Flags loading only on this path, so the view can mark the stored catalog as a
				// placeholder while the subscribed request is still running.
				view.isLoading(true);
			}
		}

	}

	/**
	 * Replaces each channel's shows with its live events, mutating the passed objects, then writes
	 * the list as JSON under the same catalog key that requestAllChannelsEpg reads.
	 */
	private void saveChannels(List<ChannelModel> channels) {
		final List<ChannelModel> channelModels = new ArrayList<>();
		for (ChannelModel channel : channels) {
			channel.setShows(channel.liveEvents());
			channelModels.add(channel);
		}
		final String json = new Gson().toJson(channelModels);
		keyValuePairStorage.putString("key_channels_catalog", json);
	}

	/**
	 * Anonymous users get showNoResults without any request. Otherwise the records are mapped by
	 * transformLastShows upstream of the scheduler, so the mapping runs with the request rather
	 * than in the subscriber.
	 */
	public void getRecordings(int page) {
		if (couldUserRequestRecordings()) {
			Disposable request = RxSchedulerExtKt.applyIOScheduler(getUserMobileRecordingsUseCase.invoke(page)
					.map(records -> showModelDataMapper.transformLastShows(records, true)), this.rxScheduler)
					.subscribe(showModels -> {
						if (showModels != null && !showModels.isEmpty()) {
							userRecordingsList.clear();
							userRecordingsList.addAll(showModels);
							view.showChannels(userRecordingsList);
						} else {
							view.showNoResults();
						}
					}, throwable -> view.showNoResults());
			this.compositeDisposable.add(request);
		} else {
			view.showNoResults();
		}
	}

	/**
	 * Clears the interactor's earlier subscriptions before executing, so only results for the
	 * latest search text reach the view; each call uses a fresh observer.
	 */
	public void getSearch(String searchText, boolean canFilter) {
		getSearch.clear();
		getSearch.execute(new SearchObserver(), GetSearch.Params.build(searchText, canFilter));
	}

	/**
	 * clear() disposes the collected subscriptions but leaves the CompositeDisposable usable, so
	 * this presenter can start new requests afterwards.
	 */
	public void dispose() {
		getMissedByPageWithoutNesting.dispose();
		getSearch.dispose();
		getRecordsAndWatchLaterWithoutNesting.dispose();
		compositeDisposable.clear();
	}

	/**
	 * Method handles all advertisements checking
	 */
	public void checkAdvertisement(VastTagType type) {
		// The ad is shown only for a non-null item whose enabled flag is true. Failures are only
		// logged and never reach the view.
		Disposable request = RxSchedulerExtKt.applyIOScheduler(getAdvertisementUseCase.invoke(type), this.rxScheduler)
				.subscribe(vastTagItem -> {
					if (vastTagItem != null && vastTagItem.getEnabled()) {
						view.displayAdvertisement();
					}
				}, throwable -> Log.d(TAG, String.valueOf(throwable.getMessage())));
		this.compositeDisposable.add(request);
	}

	/**
	 * Removing the day-0 guide key disables the stored-catalog preview in requestAllChannelsEpg
	 * until that key is stored again, even if the catalog key remains.
	 */
	public void cleanMediaCache() {
		this.keyValuePairStorage.delete("media_epg_key_day_0");
	}

	private Boolean couldUserRequestRecordings() {
		return !this.isUserAnonymous();
	}

	/**
	 * Observer for search results
	 */
	private final class SearchObserver extends DefaultObserver<List<ChannelTypeDto>> {

		/**
		 * A null list is ignored. Otherwise each mapped type becomes one ChannelModel with the
		 * landscape and portrait card images, so three types produce three channels, shown in one
		 * call.
		 */
		@Override
		public void onNext(List<ChannelTypeDto> channelTypeDtoList) {
			if (channelTypeDtoList != null) {
				final List<ChannelTypeModel> channelTypeModelList = channelTypeModelDataMapper.transform(channelTypeDtoList);
				final List<ChannelModel> channels = new ArrayList<>();
				for (ChannelTypeModel item : channelTypeModelList) {
					String imageUrlLandscape = item.getGenericCardImage();
					String imageUrlPortrait = item.getGenericPosterCardImage();
					channels.add(new ChannelModel(item.getId(), item.getName(), item.getOrder(), item.getType(),
							item.getPresentationType(), item.getLimit(), item.getShows(), imageUrlLandscape,
							imageUrlPortrait));
				}
				view.showChannels(channels);
			}

		}

		@Override
		public void onComplete() {
			super.onComplete();
		}

		/**
		 * For HTTP errors, reads the error body once and takes its "message" field. A missing body
		 * text, a null message, or an IO or JSON failure leaves the logged message empty. Nothing
		 * is reported to the view.
		 */
		@Override
		public void onError(Throwable t) {
			if (t instanceof HttpException) {
				ResponseBody responseBody = ((HttpException) t).response().errorBody();
				String message = "";
				try {
					String errorBody = responseBody.string();
					if (!TextUtils.isEmpty(errorBody)) {
						JSONObject jObjError = new JSONObject(errorBody);
						if (!jObjError.isNull("message")) {
							message = jObjError.getString("message");
						}

					}
				} catch (IOException e) {
					e.printStackTrace();
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
				Log.e(TAG, message);
			} else {
				Log.e(TAG, String.valueOf(t.getMessage()));
			}
		}
	}

	public Boolean isUserAnonymous() {
		return this.userDataManager.isUserAnonymous();
	}

	/**
	 * When the manager reports a change against the snapshot, the snapshot is reloaded from
	 * storage, so an immediate second call compares against the refreshed user.
	 */
	public boolean needUpdateUserDataAfterPlanUpgrade() {
		if (this.userDataManager.needUpdateUserDataAfterPlanUpgrade(this.currentUser)) {
			this.currentUser = keyValuePairStorage.userCached();
			return true;
		}
		return false;
	}
}
