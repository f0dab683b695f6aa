/*
 * Supplies the app-wide objects the dependency graph injects: a Gson configuration, an image
 * loader, a PDF converter, an event bus, remote config, one Retrofit service without
 * authentication and four with it. The network services share two singleton builders. The
 * OkHttpClient.Builder carries only timeouts, and the Retrofit.Builder carries the call adapter
 * and converters. Each API provider then sets its own base URL and client on these builders before
 * building. Every provider is @Singleton, so within one component each runs at most once and its
 * result is reused.
 */
package nz.co.zenleren.property.di;

import android.content.Context;
import android.print.PdfConverter;

import coil.ImageLoader;
import coil.memory.MemoryCache;
import coil.util.DebugLogger;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import java.time.OffsetDateTime;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.core.BARConstants;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.hub.BARBaseApplicationHub;
import nz.co.zenleren.property.hub.BARNetworkHub;
import nz.co.zenleren.property.network.adapters.OffsetDateTimeGsonAdapter;
import nz.co.zenleren.property.network.interceptors.BARAcceptJsonInterceptor;
import nz.co.zenleren.property.network.interceptors.BARAuthenticator;
import nz.co.zenleren.property.network.interceptors.BARAuthorizationInterceptor;
import nz.co.zenleren.property.network.openapi.AccountManagerApi;
import nz.co.zenleren.property.network.openapi.AuthApi;
import nz.co.zenleren.property.network.openapi.ZenlerenApi;
import nz.co.zenleren.property.network.openapi.ListingApi;
import nz.co.zenleren.property.network.openapi.SavedSearchesApi;
import nz.co.zenleren.property.network.openapi.model.AccessTokenRequestBody;
import nz.co.zenleren.property.network.openapi.model.AutoCompleteType;
import nz.co.zenleren.property.network.openapi.model.LOB;
import nz.co.zenleren.property.network.openapi.model.LineOfBusiness;
import nz.co.zenleren.property.network.openapi.model.SalesStatus;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Has no fields, so every provider builds its result only from its parameters or from library
 * singletons.
 */
@dagger.Module
public class BARAppModule {

    /**
     * Returns the builder rather than a Gson; provideRetrofitBuilder calls create() on it once.
     * Each adapter is registered for exactly the named type, replacing Gson's default handling of
     * those enums and of OffsetDateTime.
     */
    @Provides
    @Singleton
    public GsonBuilder provideGsonBuilder() {
        return new GsonBuilder()
                .registerTypeAdapter(AccessTokenRequestBody.GrantTypeEnum.class, new AccessTokenRequestBody.GrantTypeEnum.Adapter())
                .registerTypeAdapter(LOB.class, new LOB.Adapter())
                .registerTypeAdapter(LineOfBusiness.class, new LineOfBusiness.Adapter())
                .registerTypeAdapter(SalesStatus.class, new SalesStatus.Adapter())
                .registerTypeAdapter(AutoCompleteType.class, new AutoCompleteType.Adapter())
                .registerTypeAdapter(OffsetDateTime.class, new OffsetDateTimeGsonAdapter());
    }

    /**
     * Binds the hub interface to BARBaseApplicationHub, built from the network hub and model the
     * graph supplies.
     */
    @Provides
    @Singleton
    public BARApplicationHub provideApplicationHub(BARNetworkHub networkHub, BARApplicationModel model) {
        return new BARBaseApplicationHub(networkHub, model);
    }

    /**
     * The memory cache is capped at a quarter of the app's available memory; with 256 MB available
     * it holds up to 64 MB of decoded images. Crossfade animates images in as they load, and
     * DebugLogger writes loader events to the log.
     */
    @Provides
    @Singleton
    public ImageLoader provideImageLoader(Context context) {
        return new ImageLoader.Builder(context)
                .memoryCache(new MemoryCache.Builder(context)
                        .maxSizePercent(0.25)
                        .build())
                .crossfade(true)
                .logger(new DebugLogger())
                .build();
    }

    @Provides
    @Singleton
    public PdfConverter providePdfConverter(Context context) {
        return new PdfConverter(context);
    }

    /**
     * getDefault returns the process-wide bus, so injected users and code calling
     * EventBus.getDefault() directly post to and receive from the same bus.
     */
    @Provides
    @Singleton
    public EventBus provideEventBus() {
        return EventBus.getDefault();
    }

    /**
     * Returns the remote config bound to the default Firebase app, the same object any direct
     * getInstance() call gets.
     */
    @Provides
    @Singleton
    public FirebaseRemoteConfig provideFirebaseRemoteConfig() {
        return FirebaseRemoteConfig.getInstance();
    }

    /**
     * Every API provider calls build() on this one builder, so these timeouts reach every client.
     * Per-API additions go onto a newBuilder() copy and never back onto this builder.
     */
    @Provides
    @Singleton
    public OkHttpClient.Builder provideOkHttpClientBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Each limit is 30 seconds, three times OkHttp's 10-second default. A connect, or a gap
        // between reads or writes, that runs longer than this fails the call.
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);

        return builder;
    }

    /**
     * Retrofit tries converter factories in the order they are added. So the scalars converter
     * takes String and primitive bodies as plain text, and every other type falls through to Gson.
     * gsonBuilder.create() runs here, so adapters registered on the builder afterwards do not
     * reach this converter.
     */
    @Provides
    @Singleton
    public Retrofit.Builder provideRetrofitBuilder(GsonBuilder gsonBuilder) {
        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()));
    }

    /**
     * Uses the plain base client: requests on this service skip the authenticator and
     * authorization interceptor that the other four services add.
     */
    @Provides
    @Singleton
    public AuthApi provideAuthApi(OkHttpClient.Builder okHttpClientBuilder,
                           Retrofit.Builder retrofitBuilder) {
        // baseUrl and client overwrite whatever an earlier provider left on the shared
        // Retrofit.Builder. build() captures the current values, so each service keeps its own URL
        // and client.
        return retrofitBuilder
                .baseUrl(BARConstants.OAUTH_BASE_URL)
                .client(okHttpClientBuilder.build())
                .build().create(AuthApi.class);
    }

    /**
     * The client is a newBuilder() copy of a freshly built base client, so the authenticator and
     * interceptors attach only to this service. Interceptors run in the order added: authorization
     * first, then the Accept JSON interceptor.
     */
    @Provides
    @Singleton
    public AccountManagerApi provideAccountManagerApi(OkHttpClient.Builder okHttpClientBuilder,
                                           Retrofit.Builder retrofitBuilder,
                                           BARAuthenticator authenticator,
                                           BARAuthorizationInterceptor authorizationInterceptor) {
        return retrofitBuilder
                .baseUrl(BARConstants.BASE_URL_ACCOUNT_MANAGEMENT)
                .client(okHttpClientBuilder.build().newBuilder()
                        .authenticator(authenticator)
                        .addInterceptor(authorizationInterceptor)
                        .addInterceptor(new BARAcceptJsonInterceptor())
                        .build())
                .build().create(AccountManagerApi.class);
    }

    /**
     * Same client setup as provideAccountManagerApi, pointed at BASE_URL_API.
     */
    @Provides
    @Singleton
    public ZenlerenApi provideZenlerenApi(OkHttpClient.Builder okHttpClientBuilder,
                                 Retrofit.Builder retrofitBuilder,
                                 BARAuthenticator authenticator,
                                 BARAuthorizationInterceptor authorizationInterceptor) {
        return retrofitBuilder
                .baseUrl(BARConstants.BASE_URL_API)
                .client(okHttpClientBuilder.build().newBuilder()
                        .authenticator(authenticator)
                        .addInterceptor(authorizationInterceptor)
                        .addInterceptor(new BARAcceptJsonInterceptor())
                        .build())
                .build().create(ZenlerenApi.class);
    }

    /**
     * Same client setup as provideAccountManagerApi, pointed at BASE_URL_SAVED_SEARCHES.
     */
    @Provides
    @Singleton
    public SavedSearchesApi provideSavedSearchesApi(OkHttpClient.Builder okHttpClientBuilder,
                                           Retrofit.Builder retrofitBuilder,
                                           BARAuthenticator authenticator,
                                           BARAuthorizationInterceptor authorizationInterceptor) {
        return retrofitBuilder
                .baseUrl(BARConstants.BASE_URL_SAVED_SEARCHES)
                .client(okHttpClientBuilder.build().newBuilder()
                        .authenticator(authenticator)
                        .addInterceptor(authorizationInterceptor)
                        .addInterceptor(new BARAcceptJsonInterceptor())
                        .build())
                .build().create(SavedSearchesApi.class);
    }

    /**
     * Same client setup as provideAccountManagerApi, pointed at BASE_URL_LISTINGS_DETAILS.
     */
    @Provides
    @Singleton
    public ListingApi provideListingApi(OkHttpClient.Builder okHttpClientBuilder,
                                           Retrofit.Builder retrofitBuilder,
                                           BARAuthenticator authenticator,
                                           BARAuthorizationInterceptor authorizationInterceptor) {
        return retrofitBuilder
                .baseUrl(BARConstants.BASE_URL_LISTINGS_DETAILS)
                .client(okHttpClientBuilder.build().newBuilder()
                        .authenticator(authenticator)
                        .addInterceptor(authorizationInterceptor)
                        .addInterceptor(new BARAcceptJsonInterceptor())
                        .build())
                .build().create(ListingApi.class);
    }
}
