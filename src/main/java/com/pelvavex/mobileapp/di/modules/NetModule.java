/*
 * Wires the app's networking stack for dependency injection: a disk cache, a Gson instance with
 * custom deserializers and an OkHttpClient are combined into one Retrofit instance, and each API
 * service plus the data-layer HttpClient is created from that Retrofit. Requests pass through
 * TokenInterceptor, which reads the access token and platform from the application's key-value
 * storage on every call, sends them as headers, and reports 401 responses to the application as a
 * Session and 403 responses to the ForbiddenResponseHandler. The application object passed to the
 * constructor is shared by all of this: it supplies the cache directory, the storage, the session
 * callback and the forbidden-account listener.
 */
package com.pelvavex.mobileapp.di.modules;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.pelvavex.mobileapp.TVplusApplication;
import com.pelvavex.mobileapp.di.modules.interceptor.forbidden.ForbiddenAccountStateHandler;
import com.pelvavex.mobileapp.di.modules.interceptor.forbidden.ForbiddenResponseHandler;
import com.pelvavex.mobileapp.modules.data.entity.gson.AllChannelsNowEntityDeserializer;
import com.pelvavex.mobileapp.modules.data.entity.gson.BasicEpgEventEntityDeserializer;
import com.pelvavex.mobileapp.modules.data.entity.gson.CdnKeyValuePairEntityDeserializer;
import com.pelvavex.mobileapp.modules.data.entity.gson.ChannelDeserializer;
import com.pelvavex.mobileapp.modules.data.entity.gson.ChannelNowEpgEntityDeserializer;
import com.pelvavex.mobileapp.modules.data.entity.gson.EventDetailsEntityDeserializer;
import com.pelvavex.mobileapp.modules.data.entity.gson.LastShowsEntityDeserializer;
import com.pelvavex.mobileapp.modules.data.entity.gson.RecordingEntityDeserializer;
import com.pelvavex.mobileapp.modules.data.entity.gson.SectionDeserializer;
import com.pelvavex.mobileapp.modules.data.entity.gson.SectionPageDeserializer;
import com.pelvavex.mobileapp.modules.data.entity.media.AllChannelsNowEntity;
import com.pelvavex.mobileapp.modules.data.entity.media.BasicEpgEventEntity;
import com.pelvavex.mobileapp.modules.data.entity.media.ChannelNowEpgEntity;
import com.pelvavex.mobileapp.modules.data.entity.media.EventDetailsEntity;
import com.pelvavex.mobileapp.modules.data.entity.media.LastShowsEntity;
import com.pelvavex.mobileapp.modules.data.entity.response.GetChannelsResponseEntity;
import com.pelvavex.mobileapp.modules.data.entity.response.StartSectionFirstPageResponseEntity;
import com.pelvavex.mobileapp.modules.data.entity.response.StartSectionPageResponseEntity;
import com.pelvavex.mobileapp.modules.data.entity.user.CdnKeyValuePairEntity;
import com.pelvavex.mobileapp.modules.data.entity.user.RecordingEntity;
import com.pelvavex.mobileapp.modules.data.error.Logger;
import com.pelvavex.mobileapp.modules.data.network.HttpClient;
import com.pelvavex.mobileapp.modules.data.network.interceptors.PlatformInterceptor;
import com.pelvavex.mobileapp.modules.data.network.interceptors.UserAgentInterceptor;
import com.pelvavex.mobileapp.modules.data.security.auth.accountstate.ForbiddenAccountStateListener;
import com.pelvavex.mobileapp.modules.legacydata.net.ChannelService;
import com.pelvavex.mobileapp.modules.legacydata.net.LoginService;
import com.pelvavex.mobileapp.modules.legacydata.net.MediaService;
import com.pelvavex.mobileapp.modules.legacydata.net.UserService;
import com.pelvavex.mobileapp.modules.presentation.Session;

import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetModule {
    /**
     * Header names written by TokenInterceptor; the storage keys they are read from are separate
     * literals inside intercept.
     */
    private static final String HEADER_TOKEN = "x-access-token";
    private static final String HEADER_PLATFORM = "platform";
    /**
     * Resolved once, when the class loads, from the "tv.api.url" system property, falling back to
     * the built-in default; Retrofit rejects a base URL that does not end in "/".
     */
    private static final String BASE_URL = System.getProperty("tv.api.url", "https://api.streaming-service.example/");
    /**
     * Kept for the module's lifetime because the inner TokenInterceptor reads it on every request.
     */
    private final TVplusApplication application;

    public NetModule(TVplusApplication application) {
        this.application = application;
    }

    @Singleton
    @Provides
    Cache provideOkHttpCache() {
        // 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB) of responses in the app cache directory;
        // OkHttp evicts older entries once the limit is passed.
        return new Cache(application.getCacheDir(), 10 * 1024 * 1024);
    }

    @Singleton
    @Provides
    Gson provideGson(Logger logger) {

        GsonBuilder gsonBuilder = new GsonBuilder();

        // A TypeToken keeps the full generic type, so the adapter registered with it applies to
        // List<LastShowsEntity> exactly and not to other lists.
        Type listLastShows = new TypeToken<List<LastShowsEntity>>(){}.getType();


        // Fields bound by reflection map to snake_case keys, for example a field lastShows reads
        // the JSON key "last_shows".
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        // A class-keyed adapter covers only that exact class, not its subclasses; most
        // deserializers here also receive the logger.
        gsonBuilder.registerTypeAdapter(BasicEpgEventEntity.class, new BasicEpgEventEntityDeserializer());
        gsonBuilder.registerTypeAdapter(StartSectionFirstPageResponseEntity.class, new SectionDeserializer(logger));
        gsonBuilder.registerTypeAdapter(StartSectionFirstPageResponseEntity.class, new SectionDeserializer(logger));
        gsonBuilder.registerTypeAdapter(StartSectionPageResponseEntity.class, new SectionPageDeserializer(logger));
        gsonBuilder.registerTypeAdapter(AllChannelsNowEntity.class, new AllChannelsNowEntityDeserializer(logger));
        gsonBuilder.registerTypeAdapter(ChannelNowEpgEntity.class, new ChannelNowEpgEntityDeserializer(logger));
        gsonBuilder.registerTypeAdapter(listLastShows, new LastShowsEntityDeserializer());


        // Channel, CDN key/value and recording responses arrive as lists, so their deserializers
        // are keyed to those exact parameterized list types.
        Type response = new TypeToken<List<GetChannelsResponseEntity>>(){}.getType();
        Type cdnKeyValuePairEntityListType = new TypeToken<List<CdnKeyValuePairEntity>>(){}.getType();
        gsonBuilder.registerTypeAdapter(response, new ChannelDeserializer(logger));
        gsonBuilder.registerTypeAdapter(cdnKeyValuePairEntityListType, new CdnKeyValuePairEntityDeserializer(logger));
        gsonBuilder.registerTypeAdapter(new TypeToken<List<RecordingEntity>>(){}.getType(), new RecordingEntityDeserializer());
        gsonBuilder.registerTypeAdapter(EventDetailsEntity.class, new EventDetailsEntityDeserializer());

        return gsonBuilder.create();
    }

    @Singleton
    @Provides
    OkHttpClient provideHttpClient(Cache cache, ForbiddenResponseHandler forbiddenResponseHandler) {
        // Only TokenInterceptor is installed on this client; both timeouts are 30 seconds, and the
        // shared cache serves cacheable responses.
        final OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        httpBuilder.addInterceptor(new TokenInterceptor(forbiddenResponseHandler));
        httpBuilder.connectTimeout(30, TimeUnit.SECONDS);
        httpBuilder.readTimeout(30, TimeUnit.SECONDS);
        httpBuilder.cache(cache);

        return httpBuilder.build();
    }

    @Singleton
    @Provides
    ForbiddenAccountStateListener provideForbiddenAccountStateListener() {
        // Returns the same application instance given to the constructor, so account-state
        // callbacks reach it.
        return application;
    }

    @Provides
    @ElementsIntoSet
    Set<okhttp3.Interceptor> provideInterceptors(
        PlatformInterceptor platformInterceptor,
        UserAgentInterceptor userAgentInterceptor
    ) {
        final HashSet<okhttp3.Interceptor> interceptors = new HashSet<>();

        interceptors.add(platformInterceptor);
        interceptors.add(userAgentInterceptor);

        return interceptors;
    }

    @Singleton
    @Provides
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        // The RxJava 3 adapter lets service methods return Rx types, and the Gson converter means
        // every deserializer registered above applies to every service response.
        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(BASE_URL)
                .client(okHttpClient)
                .build();
    }

    @Singleton
    @Provides
    HttpClient provideDataHttpClient(Retrofit retrofit) {
        // Whatever authenticatedLevel is passed, the service comes from the shared Retrofit, so it
        // carries TokenInterceptor's headers.
        return new HttpClient() {
            @Override
            public <T> T createService(
                Class<T> clazz,
                AuthenticatedLevel authenticatedLevel
            ) {
                return retrofit.create(clazz);
            }
        };
    }

    @Singleton
    @Provides
    LoginService provideLoginService(Retrofit retrofit) {
        // Retrofit.create returns a proxy implementing the interface; @Singleton keeps one per
        // component.
        return retrofit.create(LoginService.class);
    }

    @Singleton
    @Provides
    UserService provideUserService(Retrofit retrofit) {
        return retrofit.create(UserService.class);
    }

    @Singleton
    @Provides
    MediaService provideMediaService(Retrofit retrofit) {
        return retrofit.create(MediaService.class);
    }

    @Singleton
    @Provides
    ChannelService provideChannelService(Retrofit retrofit) {
        return retrofit.create(ChannelService.class);
    }

    @Singleton
    @Provides
    ForbiddenResponseHandler provideForbiddenReponseHandler(
            ForbiddenAccountStateHandler forbiddenAccountStateHandler
    ) {
        // Binds the interface to the concrete ForbiddenAccountStateHandler, which reaches
        // TokenInterceptor through provideHttpClient.
        return forbiddenAccountStateHandler;
    }

    /**
     * Non-static so it can read the enclosing module's application on each request; one instance
     * is created per client built in provideHttpClient.
     */
    class TokenInterceptor implements Interceptor {

        private final ForbiddenResponseHandler forbiddenResponseHandler;

        TokenInterceptor(
            ForbiddenResponseHandler forbiddenResponseHandler
        ) {
            this.forbiddenResponseHandler = forbiddenResponseHandler;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request original = chain.request();
            Request.Builder builder = original.newBuilder();

            // Read on every call rather than cached, so a token stored or cleared between requests
            // takes effect on the next one; a null token means no token header.
            String userToken = application.getApplicationComponent().keyValuePairStorage().getString("key_access_token");
            // A missing platform value becomes "", so the platform header is always present,
            // possibly empty.
            String platform = java.util.Objects.toString(application.getApplicationComponent().keyValuePairStorage().getString("key_platform"), "");

            // Recorded before the call so the status checks below depend on whether this request
            // carried a token.
            boolean hasToken = userToken != null;

            if (hasToken) {
                builder.addHeader(HEADER_TOKEN, userToken);
            }

            builder.addHeader(HEADER_PLATFORM, platform);

            // Any IOException from the network propagates to the caller before any status handling
            // runs.
            Response response = chain.proceed(builder.build());

            // Only token-bearing requests trigger callbacks, so a 401 on a request sent without a
            // token notifies nobody; a 401 when the application is not a Session falls to the 403
            // test, which fails, so nothing happens either.
            if (hasToken){
                if (response.code() == 401 && application instanceof Session){
                    ((Session)application).onSessionInvalidated();
                } else if (response.code() == 403){
                    forbiddenResponseHandler.onForbiddenResponse(response);
                }
            }

            // The response is returned unchanged in every branch, so callers still see the 401 or
            // 403 after the handlers run.
            return response;
        }
    }
}
