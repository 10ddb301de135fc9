/*
 * Builds and hands out the app's object graph for Hilt. A root component holds the app-wide
 * providers. Nested components for retained activities, activities, fragments, views, services and
 * ViewModels are made through builders, each of which passes the root and its own parents down.
 * Objects come from SwitchingProvider instances whose integer id picks a case in a switch;
 * wrapping a provider in DoubleCheck makes it build once and then return that same object.
 * Network, storage and system-service objects live in the root and are shared, while toasters,
 * adapter factories, repositories and mappers are built anew per injection or ViewModel.
 */
package pl.evbevan.base.app;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.Service;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import pl.evbevan.base.datasource.mapper.content.ContentMapper;
import pl.evbevan.base.datasource.mapper.error.ApiErrorMapper;
import pl.evbevan.base.datasource.mapper.place.PlaceCategoryCardMapper;
import pl.evbevan.base.datasource.mapper.place.PlaceCategoryMapper;
import pl.evbevan.base.datasource.mapper.place.PlaceDetailsMapper;
import pl.evbevan.base.datasource.mapper.place.PlaceMapper;
import pl.evbevan.base.datasource.mapper.quiz.QuizAnswerMapper;
import pl.evbevan.base.datasource.mapper.quiz.QuizMapper;
import pl.evbevan.base.datasource.mapper.quiz.QuizQuestionMapper;
import pl.evbevan.base.datasource.mapper.route.RouteDetailsMapper;
import pl.evbevan.base.datasource.mapper.route.RouteMapper;
import pl.evbevan.base.datasource.mapper.route.RoutePlaceCategoryUiMapper;
import pl.evbevan.base.datasource.mapper.route.RoutePlaceMapper;
import pl.evbevan.base.datasource.network.adapter.CustomRxJava2CallAdapterFactory;
import pl.evbevan.base.datasource.network.converter.EnumConverterFactory;
import pl.evbevan.base.datasource.network.interceptor.ConnectivityInterceptor;
import pl.evbevan.base.datasource.network.interceptor.LanguageCodeInterceptor;
import pl.evbevan.base.datasource.network.logger.NetworkLogger;
import pl.evbevan.base.datasource.network.service.RestService;
import pl.evbevan.base.datasource.preferences.AppPreferences;
import pl.evbevan.base.datasource.repository.ContentRepository;
import pl.evbevan.base.datasource.repository.PlacesRepository;
import pl.evbevan.base.datasource.repository.QuizRepository;
import pl.evbevan.base.datasource.repository.RoutesRepository;
import pl.evbevan.base.di.FirebaseModule;
import pl.evbevan.base.di.FirebaseModule_ProvideFirebaseMessagingFactory;
import pl.evbevan.base.di.NetworkModule;
import pl.evbevan.base.di.NetworkModule_ProvideCustomRxJava2CallAdapterFactoryFactory;
import pl.evbevan.base.di.NetworkModule_ProvideGsonConverterFactoryFactory;
import pl.evbevan.base.di.NetworkModule_ProvideGsonFactory;
import pl.evbevan.base.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import pl.evbevan.base.di.NetworkModule_ProvidePublicOkHttpClientFactory;
import pl.evbevan.base.di.NetworkModule_ProvidePublicRestServiceFactory;
import pl.evbevan.base.di.NetworkModule_ProvidePublicRetrofitFactory;
import pl.evbevan.base.di.SystemServiceModule;
import pl.evbevan.base.di.SystemServiceModule_ProvideConnectivityManagerFactory;
import pl.evbevan.base.di.SystemServiceModule_ProvideLayoutInflaterFactory;
import pl.evbevan.base.di.SystemServiceModule_ProvideLocationManagerFactory;
import pl.evbevan.base.di.SystemServiceModule_ProvideNotificationManagerFactory;
import pl.evbevan.base.di.UtilsModule;
import pl.evbevan.base.di.UtilsModule_ProvideSharedPreferencesFactory;
import pl.evbevan.base.language.LanguageProvider;
import pl.evbevan.base.ui.components.activity.BaseActivity_MembersInjector;
import pl.evbevan.base.ui.components.fragment.BaseFragment_MembersInjector;
import pl.evbevan.base.ui.info.snackbar.SnackbarHelper;
import pl.evbevan.base.ui.info.toast.Toaster;
import pl.evbevan.base.utils.ActivityViewSizeObserver;
import pl.evbevan.base.utils.ColorParser;
import pl.evbevan.base.utils.ConnectivityChecker;
import pl.evbevan.base.utils.DrawableLoader;
import pl.evbevan.base.utils.ExitInterceptor;
import pl.evbevan.base.utils.ExternalIntentProvider;
import pl.evbevan.base.utils.HexColorValidator;
import pl.evbevan.base.utils.location.LocationGetter;
import pl.evbevan.base.utils.map.marker.provider.TearMarkerViewCreator;
import pl.evbevan.base.utils.map.presenter.TearMarkerMapPresenter;
import pl.evbevan.feature.content.ContentActivity;
import pl.evbevan.feature.content.ContentViewModel;
import pl.evbevan.feature.content.ContentViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.evbevan.feature.main.MainActivity;
import pl.evbevan.feature.main.MainActivity_MembersInjector;
import pl.evbevan.feature.main.MainViewModel;
import pl.evbevan.feature.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.evbevan.feature.main.adapter.MenuAdapterFactory;
import pl.evbevan.feature.main.interactor.NotificationInteractor;
import pl.evbevan.feature.notifications.NotificationSubscriber;
import pl.evbevan.feature.notifications.channel.NotificationChannelFactory;
import pl.evbevan.feature.places.category.PlaceCategoriesActivity;
import pl.evbevan.feature.places.category.PlaceCategoriesActivity_MembersInjector;
import pl.evbevan.feature.places.category.PlacesCategoriesViewModel;
import pl.evbevan.feature.places.category.PlacesCategoriesViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.evbevan.feature.places.category.adapter.PlaceCategoriesAdapterFactory;
import pl.evbevan.feature.places.details.PlaceDetailsActivity;
import pl.evbevan.feature.places.details.PlaceDetailsActivity_MembersInjector;
import pl.evbevan.feature.places.details.PlaceDetailsViewModel;
import pl.evbevan.feature.places.details.PlaceDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.evbevan.feature.places.details.adapter.GalleryImagesAdapterFactory;
import pl.evbevan.feature.places.filter.PlacesFilterActivity;
import pl.evbevan.feature.places.filter.PlacesFilterActivity_MembersInjector;
import pl.evbevan.feature.places.filter.PlacesFilterViewModel;
import pl.evbevan.feature.places.filter.PlacesFilterViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.evbevan.feature.places.filter.adapter.PlacesFilterAdapterFactory;
import pl.evbevan.feature.places.gallery.FullScreenGalleryActivity;
import pl.evbevan.feature.places.gallery.FullScreenGalleryActivity_MembersInjector;
import pl.evbevan.feature.places.gallery.FullScreenGalleryViewModel;
import pl.evbevan.feature.places.gallery.FullScreenGalleryViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.evbevan.feature.places.gallery.adapter.FullScreenGalleryAdapter;
import pl.evbevan.feature.places.maplist.list.PlaceListPageFragment;
import pl.evbevan.feature.places.maplist.list.PlaceListPageFragment_MembersInjector;
import pl.evbevan.feature.places.maplist.list.PlaceListPageViewModel;
import pl.evbevan.feature.places.maplist.list.PlaceListPageViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.evbevan.feature.places.maplist.list.adapter.PlacesAdapterFactory;
import pl.evbevan.feature.places.maplist.map.PlacesMapPageFragment;
import pl.evbevan.feature.places.maplist.map.PlacesMapPageFragment_MembersInjector;
import pl.evbevan.feature.places.maplist.map.PlacesMapPageViewModel;
import pl.evbevan.feature.places.maplist.map.PlacesMapPageViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.evbevan.feature.places.maplist.map.storage.PlacesStorage;
import pl.evbevan.feature.places.maplist.parent.PlacesActivity;
import pl.evbevan.feature.places.maplist.parent.PlacesActivity_MembersInjector;
import pl.evbevan.feature.places.maplist.parent.PlacesViewModel;
import pl.evbevan.feature.places.maplist.parent.PlacesViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.evbevan.feature.quiz.questions.QuestionCoordinator;
import pl.evbevan.feature.quiz.questions.page.QuizQuestionPageFragment;
import pl.evbevan.feature.quiz.questions.page.QuizQuestionPageFragment_MembersInjector;
import pl.evbevan.feature.quiz.questions.page.QuizQuestionPageViewModel;
import pl.evbevan.feature.quiz.questions.page.QuizQuestionPageViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.evbevan.feature.quiz.questions.page.adapter.QuizAnswersAdapterFactory;
import pl.evbevan.feature.quiz.questions.page.adapter.QuizAnswersDelegatesManager;
import pl.evbevan.feature.quiz.questions.parent.QuizQuestionsActivity;
import pl.evbevan.feature.quiz.questions.parent.QuizQuestionsViewModel;
import pl.evbevan.feature.quiz.questions.parent.QuizQuestionsViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.evbevan.feature.quiz.summary.QuizSummaryActivity;
import pl.evbevan.feature.quiz.summary.QuizSummaryViewModel;
import pl.evbevan.feature.quiz.summary.QuizSummaryViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.evbevan.feature.routes.details.RoutesStorage;
import pl.evbevan.feature.routes.details.description.RouteDescriptionPageViewModel;
import pl.evbevan.feature.routes.details.description.RouteDescriptionPageViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.evbevan.feature.routes.details.description.RouteDetailsDescriptionPageFragment;
import pl.evbevan.feature.routes.details.description.RouteDetailsDescriptionPageFragment_MembersInjector;
import pl.evbevan.feature.routes.details.map.RouteDetailsMapPageFragment;
import pl.evbevan.feature.routes.details.map.RouteDetailsMapPageFragment_MembersInjector;
import pl.evbevan.feature.routes.details.map.RouteDetailsMapPageViewModel;
import pl.evbevan.feature.routes.details.map.RouteDetailsMapPageViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.evbevan.feature.routes.details.parent.RouteDetailsActivity;
import pl.evbevan.feature.routes.details.parent.RouteDetailsActivity_MembersInjector;
import pl.evbevan.feature.routes.details.parent.RouteDetailsViewModel;
import pl.evbevan.feature.routes.details.parent.RouteDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.evbevan.feature.routes.list.RoutesActivity;
import pl.evbevan.feature.routes.list.RoutesActivity_MembersInjector;
import pl.evbevan.feature.routes.list.RoutesViewModel;
import pl.evbevan.feature.routes.list.RoutesViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.evbevan.feature.routes.list.adapter.RoutesAdapterFactory;
import pl.evbevan.feature.splash.SplashActivity;
import pl.evbevan.feature.splash.SplashViewModel;
import pl.evbevan.feature.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Root component for the app-wide scope. All of its provider fields are set in the constructor
 * through initialize(). Child components keep a reference to this instance rather than copying its
 * providers. As a result, a DoubleCheck-wrapped binding here yields one object for as long as this
 * component is used, no matter how many activities, fragments or ViewModels ask for it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  // Supplies the application Context, used for system services, SharedPreferences, Toaster and
  // LocationGetter. It also supplies the Application, used by the ViewModel factory. It is the
  // only module instance this component keeps, and Builder.build refuses to create the component
  // without it.
  private final ApplicationContextModule applicationContextModule;

  // Self-reference handed to every SwitchingProvider and child builder so they can read the
  // provider fields below. It is set by the field initializer, before the constructor body runs
  // initialize(), so it is never null when those providers are created.
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  // Each Provider field is assigned once in initialize() and never reassigned. Every one is
  // DoubleCheck-wrapped, so the first get() creates the object and every later get() returns that
  // same instance.
  private Provider<NotificationManager> provideNotificationManagerProvider;

  private Provider<LocationManager> provideLocationManagerProvider;

  private Provider<PlacesStorage> placesStorageProvider;

  private Provider<LayoutInflater> provideLayoutInflaterProvider;

  // One Gson for the whole graph. The same instance feeds the Gson converter factory (id 12), the
  // call adapter factory (id 13) and every repository built in ViewModelCImpl, so JSON handling is
  // configured in one place.
  private Provider<Gson> provideGsonProvider;

  // Top of the network chain. Its first get() builds Retrofit (id 6), which builds the
  // OkHttpClient (id 7). The client pulls in the logging interceptor (id 8), ConnectivityChecker
  // (id 9) through ConnectivityManager (id 10), and LanguageProvider (id 11).
  private Provider<RestService> providePublicRestServiceProvider;

  private Provider<Retrofit> providePublicRetrofitProvider;

  private Provider<OkHttpClient> providePublicOkHttpClientProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<ConnectivityManager> provideConnectivityManagerProvider;

  private Provider<ConnectivityChecker> connectivityCheckerProvider;

  // One LanguageProvider per root component. It is given both to LanguageCodeInterceptor on the
  // HTTP client and to NotificationSubscriber, so both work against the same instance.
  private Provider<LanguageProvider> languageProviderProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<CustomRxJava2CallAdapterFactory> provideCustomRxJava2CallAdapterFactoryProvider;

  private Provider<FirebaseMessaging> provideFirebaseMessagingProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  // RoutesStorage and PlacesStorage are single shared instances. ViewModels and fragments on
  // different screens receive the same object, so any state it holds is seen by all of them.
  private Provider<RoutesStorage> routesStorageProvider;

  private Provider<ExternalIntentProvider> externalIntentProviderProvider;

  // The same QuestionCoordinator goes to QuizQuestionsViewModel and to every
  // QuizQuestionPageViewModel, so the parent quiz ViewModel and its page ViewModels share one
  // object.
  private Provider<QuestionCoordinator> questionCoordinatorProvider;

  // Private, so callers must go through builder().build(), which first checks that the module is
  // present. The module is stored before initialize() runs, but nothing reads it until some
  // provider's get() is called.
  private DaggerApp_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  // Entry point for creating the root component. The returned Builder needs
  // applicationContextModule(...) before build(), or build() throws.
  public static Builder builder() {
    return new Builder();
  }

  // Creates lazy, caching providers only; no object is built here. Each id must match a case in
  // SwitchingProvider.get(); for example, id 5 maps to restService(). Assignments follow
  // dependency order (ConnectivityManager 10 before ConnectivityChecker 9; OkHttpClient 7 before
  // Retrofit 6 before RestService 5). However, the fields are read only at get() time, so what the
  // lookups need is that every field is set before the first get().
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    this.provideNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<NotificationManager>(singletonC, 0));
    this.provideLocationManagerProvider = DoubleCheck.provider(new SwitchingProvider<LocationManager>(singletonC, 1));
    this.placesStorageProvider = DoubleCheck.provider(new SwitchingProvider<PlacesStorage>(singletonC, 2));
    this.provideLayoutInflaterProvider = DoubleCheck.provider(new SwitchingProvider<LayoutInflater>(singletonC, 3));
    this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonC, 4));
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonC, 8));
    this.provideConnectivityManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConnectivityManager>(singletonC, 10));
    this.connectivityCheckerProvider = DoubleCheck.provider(new SwitchingProvider<ConnectivityChecker>(singletonC, 9));
    this.languageProviderProvider = DoubleCheck.provider(new SwitchingProvider<LanguageProvider>(singletonC, 11));
    // The OkHttpClient is cached here. As a result, the ConnectivityInterceptor and
    // LanguageCodeInterceptor built inside okHttpClient() are created only once, even though those
    // helper methods do no caching of their own.
    this.providePublicOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 7));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GsonConverterFactory>(singletonC, 12));
    this.provideCustomRxJava2CallAdapterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<CustomRxJava2CallAdapterFactory>(singletonC, 13));
    this.providePublicRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 6));
    this.providePublicRestServiceProvider = DoubleCheck.provider(new SwitchingProvider<RestService>(singletonC, 5));
    this.provideFirebaseMessagingProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseMessaging>(singletonC, 14));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonC, 15));
    this.routesStorageProvider = DoubleCheck.provider(new SwitchingProvider<RoutesStorage>(singletonC, 16));
    this.externalIntentProviderProvider = DoubleCheck.provider(new SwitchingProvider<ExternalIntentProvider>(singletonC, 17));
    this.questionCoordinatorProvider = DoubleCheck.provider(new SwitchingProvider<QuestionCoordinator>(singletonC, 18));
  }

  // Called with the Application instance to fill its injected fields. It delegates to injectApp2,
  // which builds a fresh NotificationChannelFactory around the shared, cached NotificationManager.
  @Override
  public void injectApp(App app) {
    injectApp2(app);
  }

  // Each call returns a new builder, and each build() gives a new ActivityRetainedCImpl. Caching
  // inside that child therefore lasts for one retained component, not for the whole app.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  // A Service component needs the Service passed to its builder. The resulting ServiceCImpl offers
  // no injection methods and holds no providers of its own.
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  // Not cached itself; it is reached only through provider id 0, whose DoubleCheck wrapper keeps
  // the result. The same pattern holds for locationManager, layoutInflater, connectivityManager
  // and sharedPreferences, each resolved from the application Context.
  private NotificationManager notificationManager() {
    return SystemServiceModule_ProvideNotificationManagerFactory.provideNotificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Built anew on each call, but always wraps the one cached NotificationManager.
  private NotificationChannelFactory notificationChannelFactory() {
    return new NotificationChannelFactory(provideNotificationManagerProvider.get());
  }

  private LocationManager locationManager() {
    return SystemServiceModule_ProvideLocationManagerFactory.provideLocationManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // The inflater comes from the application Context. Provider id 3 caches it, and every
  // TearMarkerViewCreator in any activity receives this same inflater.
  private LayoutInflater layoutInflater() {
    return SystemServiceModule_ProvideLayoutInflaterFactory.provideLayoutInflater(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Sets the App's NotificationChannelFactory field and returns the same instance it was given,
  // unchanged otherwise.
  private App injectApp2(App instance) {
    App_MembersInjector.injectNotificationChannelFactory(instance, notificationChannelFactory());
    return instance;
  }

  // A new NetworkLogger is passed on each call, but provider id 8 caches the interceptor, so in
  // practice one logger backs the client.
  private HttpLoggingInterceptor httpLoggingInterceptor() {
    return NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(new NetworkLogger());
  }

  private ConnectivityManager connectivityManager() {
    return SystemServiceModule_ProvideConnectivityManagerFactory.provideConnectivityManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Wraps the cached ConnectivityManager and is itself cached under id 9. The interceptor below
  // takes that cached checker.
  private ConnectivityChecker connectivityChecker() {
    return new ConnectivityChecker(provideConnectivityManagerProvider.get());
  }

  // Not cached. It is created once only because okHttpClient() runs once, under the id 7
  // DoubleCheck.
  private ConnectivityInterceptor connectivityInterceptor() {
    return new ConnectivityInterceptor(connectivityCheckerProvider.get());
  }

  private LanguageCodeInterceptor languageCodeInterceptor() {
    return new LanguageCodeInterceptor(languageProviderProvider.get());
  }

  // Builds the client from three parts: the cached logging interceptor, a connectivity interceptor
  // and a language-code interceptor. The argument order is the order NetworkModule receives them;
  // how they are installed on the client is decided in that module method.
  private OkHttpClient okHttpClient() {
    return NetworkModule_ProvidePublicOkHttpClientFactory.providePublicOkHttpClient(provideHttpLoggingInterceptorProvider.get(), connectivityInterceptor(), languageCodeInterceptor());
  }

  // Wraps the shared Gson, so Retrofit's JSON conversion uses the same Gson configuration as the
  // repositories.
  private GsonConverterFactory gsonConverterFactory() {
    return NetworkModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(provideGsonProvider.get());
  }

  // Takes the shared Gson plus a fresh ApiErrorMapper. Because it is cached under id 13, one
  // adapter factory and one mapper serve all Retrofit calls.
  private CustomRxJava2CallAdapterFactory customRxJava2CallAdapterFactory() {
    return NetworkModule_ProvideCustomRxJava2CallAdapterFactoryFactory.provideCustomRxJava2CallAdapterFactory(provideGsonProvider.get(), new ApiErrorMapper());
  }

  // Combines the cached client, a new EnumConverterFactory, the cached Gson converter factory and
  // the cached call adapter factory. Calling this directly, rather than through provider id 6,
  // would build a second Retrofit, though on the same client and factories.
  private Retrofit retrofit() {
    return NetworkModule_ProvidePublicRetrofitFactory.providePublicRetrofit(providePublicOkHttpClientProvider.get(), new EnumConverterFactory(), provideGsonConverterFactoryProvider.get(), provideCustomRxJava2CallAdapterFactoryProvider.get());
  }

  // Creates the RestService from the cached Retrofit. Every repository in ViewModelCImpl receives
  // this single cached service through provider id 5.
  private RestService restService() {
    return NetworkModule_ProvidePublicRestServiceFactory.providePublicRestService(providePublicRetrofitProvider.get());
  }

  // Resolved from the application Context and cached under id 15. The AppPreferences objects
  // created per ViewModel all wrap this one SharedPreferences.
  private SharedPreferences sharedPreferences() {
    return UtilsModule_ProvideSharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // One class serves every root binding, and the id picks the case. Adding a binding means adding
  // a field in initialize() with an unused id and a matching case here. Unwrapped, each get()
  // would build a new object; the DoubleCheck around each instance is what makes root bindings
  // single.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // An id with no case falls to default and throws AssertionError carrying that id. A mismatch
      // between initialize() and this switch therefore shows up on the first get() of that
      // provider.
      switch (id) {
        case 0: // pl.evbevan.base.di.SystemServiceModule_ProvideNotificationManagerFactory
        // The unchecked cast holds only because initialize() pairs each id with the matching type
        // argument, such as id 0 with NotificationManager. A wrong pairing would surface as a
        // ClassCastException at the caller, not here.
        return (T) singletonC.notificationManager();

        case 1: // pl.evbevan.base.di.SystemServiceModule_ProvideLocationManagerFactory
        return (T) singletonC.locationManager();

        case 2: // pl.evbevan.feature.places.maplist.map.storage.PlacesStorage
        // Plain constructor calls like this one (ids 2, 11, 16, 17 and 18) need no dependencies.
        // DoubleCheck still makes each of them a single shared instance.
        return (T) new PlacesStorage();

        case 3: // pl.evbevan.base.di.SystemServiceModule_ProvideLayoutInflaterFactory
        return (T) singletonC.layoutInflater();

        case 4: // pl.evbevan.base.di.NetworkModule_ProvideGsonFactory
        // Gson is made by a static NetworkModule method, with no module instance needed.
        return (T) NetworkModule_ProvideGsonFactory.provideGson();

        case 5: // pl.evbevan.base.di.NetworkModule_ProvidePublicRestServiceFactory
        // The first request for id 5 walks through ids 6, 7, 8, 9, 10, 11, 12, 13 and 4 in turn.
        // Later calls stop at the DoubleCheck cache of id 5.
        return (T) singletonC.restService();

        case 6: // pl.evbevan.base.di.NetworkModule_ProvidePublicRetrofitFactory
        return (T) singletonC.retrofit();

        case 7: // pl.evbevan.base.di.NetworkModule_ProvidePublicOkHttpClientFactory
        return (T) singletonC.okHttpClient();

        case 8: // pl.evbevan.base.di.NetworkModule_ProvideHttpLoggingInterceptorFactory
        return (T) singletonC.httpLoggingInterceptor();

        case 9: // pl.evbevan.base.utils.ConnectivityChecker
        return (T) singletonC.connectivityChecker();

        case 10: // pl.evbevan.base.di.SystemServiceModule_ProvideConnectivityManagerFactory
        return (T) singletonC.connectivityManager();

        case 11: // pl.evbevan.base.language.LanguageProvider
        return (T) new LanguageProvider();

        case 12: // pl.evbevan.base.di.NetworkModule_ProvideGsonConverterFactoryFactory
        return (T) singletonC.gsonConverterFactory();

        case 13: // pl.evbevan.base.di.NetworkModule_ProvideCustomRxJava2CallAdapterFactoryFactory
        return (T) singletonC.customRxJava2CallAdapterFactory();

        case 14: // pl.evbevan.base.di.FirebaseModule_ProvideFirebaseMessagingFactory
        // FirebaseMessaging also comes from a static module method, so no FirebaseModule instance
        // is needed to provide it.
        return (T) FirebaseModule_ProvideFirebaseMessagingFactory.provideFirebaseMessaging();

        case 15: // pl.evbevan.base.di.UtilsModule_ProvideSharedPreferencesFactory
        return (T) singletonC.sharedPreferences();

        case 16: // pl.evbevan.feature.routes.details.RoutesStorage
        return (T) new RoutesStorage();

        case 17: // pl.evbevan.base.utils.ExternalIntentProvider
        return (T) new ExternalIntentProvider();

        case 18: // pl.evbevan.feature.quiz.questions.QuestionCoordinator
        return (T) new QuestionCoordinator();

        default: throw new AssertionError(id);
      }
    }
  }

  // Needs no input; build() can be called at once. Each call yields a separate
  // ActivityRetainedCImpl with its own lifecycle cache.
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  // Builder for ServiceCImpl. It holds the root reference and the Service, which is mandatory
  // before build().
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * Rejects null with a NullPointerException at once. The stored service is later only passed to
     * ServiceCImpl's constructor.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  // Parent for activity and ViewModel components. It holds one ActivityRetainedLifecycle, and each
  // ActivityCImpl and ViewModelCImpl built from it carries a reference back to it.
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck keeps one lifecycle object per retained component, so
      // getActivityRetainedLifecycle() returns the same object on every call.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    /**
     * Each activity component built from here shares this retained component's lifecycle and the
     * root's singletons, but gets its own activity-level cache.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Provider for this component's single binding, selected by id like the root's
     * SwitchingProvider.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 exists here; any other value throws AssertionError with that id.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Holds only the root reference. The Service passed in is not stored, so there are no
  // service-level objects.
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;
    }
  }

  // Collects the view for a component nested under a fragment. The view is mandatory, and the
  // three parent references are fixed at construction.
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // Calling build() without view(...) first throws IllegalStateException.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Collects the Fragment for a new FragmentCImpl. The fragment is required, and the parent
  // activity and retained components come from the creating ActivityCImpl.
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Calling build() without fragment(...) first throws IllegalStateException.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Collects the View for a ViewCImpl under an activity (not under a fragment). The view is
  // required before build().
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Keeps references to its parents but has no providers or injection methods. The View argument
  // is not stored.
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Like ViewCImpl but with a fragment parent as well. It holds references only; the View argument
  // is not stored.
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // The activity set here becomes ActivityCImpl's Activity field, which only DrawableLoader uses.
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  // Each build() creates a fresh ViewModelCImpl bound to one SavedStateHandle. The handle is
  // required and is the one passed into the ViewModels that take it.
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Injects the five fragment types. Nothing is cached at this level: the toaster, snackbar
  // helper, adapter factories and map presenters are built per injection. The size observer comes
  // from the enclosing activity's cache, and PlacesStorage and LayoutInflater come from the root.
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Fragments reuse the activity's ViewModel factory setup. A fragment's ViewModels therefore
     * draw on the same key set and the same retained component as its activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each public inject method only forwards to a private method ending in 2, which performs the
     * field assignments.
     */
    @Override
    public void injectPlaceListPageFragment(PlaceListPageFragment placeListPageFragment) {
      injectPlaceListPageFragment2(placeListPageFragment);
    }

    @Override
    public void injectPlacesMapPageFragment(PlacesMapPageFragment placesMapPageFragment) {
      injectPlacesMapPageFragment2(placesMapPageFragment);
    }

    @Override
    public void injectQuizQuestionPageFragment(QuizQuestionPageFragment quizQuestionPageFragment) {
      injectQuizQuestionPageFragment2(quizQuestionPageFragment);
    }

    @Override
    public void injectRouteDetailsDescriptionPageFragment(RouteDetailsDescriptionPageFragment routeDetailsDescriptionPageFragment) {
      injectRouteDetailsDescriptionPageFragment2(routeDetailsDescriptionPageFragment);
    }

    @Override
    public void injectRouteDetailsMapPageFragment(RouteDetailsMapPageFragment routeDetailsMapPageFragment) {
      injectRouteDetailsMapPageFragment2(routeDetailsMapPageFragment);
    }

    /**
     * BaseFragment fields are filled first, then the subclass fields. The observer is the activity
     * component's cached instance, so this fragment gets the same object as any activity or
     * fragment in that component that asks for one.
     */
    private PlaceListPageFragment injectPlaceListPageFragment2(
        PlaceListPageFragment instance) {
      BaseFragment_MembersInjector.injectToaster(instance, activityCImpl.toaster());
      BaseFragment_MembersInjector.injectSnackbarHelper(instance, new SnackbarHelper());
      PlaceListPageFragment_MembersInjector.injectPlacesAdapterFactory(instance, new PlacesAdapterFactory());
      PlaceListPageFragment_MembersInjector.injectActivityViewSizeObserver(instance, activityCImpl.activityViewSizeObserverProvider.get());
      return instance;
    }

    /**
     * PlacesStorage is the root-wide instance. This fragment therefore sees the same storage as
     * PlacesViewModel, PlaceListPageViewModel and PlacesMapPageViewModel.
     */
    private PlacesMapPageFragment injectPlacesMapPageFragment2(PlacesMapPageFragment instance) {
      BaseFragment_MembersInjector.injectToaster(instance, activityCImpl.toaster());
      BaseFragment_MembersInjector.injectSnackbarHelper(instance, new SnackbarHelper());
      PlacesMapPageFragment_MembersInjector.injectPlacesStorage(instance, singletonC.placesStorageProvider.get());
      // A new TearMarkerMapPresenter for each fragment injection, each with its own
      // LocationGetter.
      PlacesMapPageFragment_MembersInjector.injectMapPresenter(instance, tearMarkerMapPresenter());
      return instance;
    }

    private QuizQuestionPageFragment injectQuizQuestionPageFragment2(
        QuizQuestionPageFragment instance) {
      BaseFragment_MembersInjector.injectToaster(instance, activityCImpl.toaster());
      BaseFragment_MembersInjector.injectSnackbarHelper(instance, new SnackbarHelper());
      QuizQuestionPageFragment_MembersInjector.injectAnswersAdapterFactory(instance, new QuizAnswersAdapterFactory());
      return instance;
    }

    private RouteDetailsDescriptionPageFragment injectRouteDetailsDescriptionPageFragment2(
        RouteDetailsDescriptionPageFragment instance) {
      BaseFragment_MembersInjector.injectToaster(instance, activityCImpl.toaster());
      BaseFragment_MembersInjector.injectSnackbarHelper(instance, new SnackbarHelper());
      RouteDetailsDescriptionPageFragment_MembersInjector.injectActivityViewSizeObserver(instance, activityCImpl.activityViewSizeObserverProvider.get());
      return instance;
    }

    /**
     * Gets the same kinds of fields as the places map fragment, including the shared PlacesStorage
     * rather than RoutesStorage.
     */
    private RouteDetailsMapPageFragment injectRouteDetailsMapPageFragment2(
        RouteDetailsMapPageFragment instance) {
      BaseFragment_MembersInjector.injectToaster(instance, activityCImpl.toaster());
      BaseFragment_MembersInjector.injectSnackbarHelper(instance, new SnackbarHelper());
      RouteDetailsMapPageFragment_MembersInjector.injectPlacesStorage(instance, singletonC.placesStorageProvider.get());
      RouteDetailsMapPageFragment_MembersInjector.injectMapPresenter(instance, tearMarkerMapPresenter());
      return instance;
    }

    /**
     * Built from a new TearMarkerViewCreator and a new LocationGetter from the activity component;
     * nothing at this level is cached.
     */
    private TearMarkerMapPresenter tearMarkerMapPresenter() {
      return new TearMarkerMapPresenter(tearMarkerViewCreator(), activityCImpl.locationGetter());
    }

    /**
     * Each creator receives the root's shared LayoutInflater.
     */
    private TearMarkerViewCreator tearMarkerViewCreator() {
      return new TearMarkerViewCreator(singletonC.provideLayoutInflaterProvider.get());
    }
  }

  // Activity-level component, one per Activity passed to ActivityCBuilder. It caches only
  // ActivityViewSizeObserver; the toaster, location getter and drawable loader are rebuilt on each
  // call.
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Kept for DrawableLoader, the only binding here that needs the Activity itself rather than
     * the application Context.
     */
    private final Activity activity;

    private Provider<ActivityViewSizeObserver> activityViewSizeObserverProvider;

    private ActivityCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;

      initialize(activityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      // One ActivityViewSizeObserver per activity component. Every activity or fragment injected
      // under this component that asks for it gets the same object.
      this.activityViewSizeObserverProvider = DoubleCheck.provider(new SwitchingProvider<ActivityViewSizeObserver>(singletonC, activityRetainedCImpl, activityCImpl, 0));
    }

    /**
     * Builds a new factory on every call from the Application, the current key set and a new
     * ViewModelCBuilder. ViewModel components made through it belong to this activity's retained
     * component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Collects the ViewModel keys; the SetBuilder capacity of 17 matches the 17 add calls. This
     * set and the map from ViewModelCImpl.getHiltViewModelMap cover the same 17 ViewModels, so a
     * new ViewModel must be added to both. A new set is built on each call.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(17).add(ContentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FullScreenGalleryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PlaceDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PlaceListPageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PlacesCategoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PlacesFilterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PlacesMapPageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PlacesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(QuizQuestionPageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(QuizQuestionsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(QuizSummaryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RouteDescriptionPageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RouteDetailsMapPageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RouteDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RoutesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Returns a separate builder on each call. The builder carries the retained component, not
     * this activity component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Fragments built from here share this activity component, including its cached size observer.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each public inject method below only forwards to the private method of the same name ending
     * in 2.
     */
    @Override
    public void injectContentActivity(ContentActivity contentActivity) {
      injectContentActivity2(contentActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectPlaceCategoriesActivity(
        PlaceCategoriesActivity placeCategoriesActivity) {
      injectPlaceCategoriesActivity2(placeCategoriesActivity);
    }

    @Override
    public void injectPlaceDetailsActivity(PlaceDetailsActivity placeDetailsActivity) {
      injectPlaceDetailsActivity2(placeDetailsActivity);
    }

    @Override
    public void injectPlacesFilterActivity(PlacesFilterActivity placesFilterActivity) {
      injectPlacesFilterActivity2(placesFilterActivity);
    }

    @Override
    public void injectFullScreenGalleryActivity(
        FullScreenGalleryActivity fullScreenGalleryActivity) {
      injectFullScreenGalleryActivity2(fullScreenGalleryActivity);
    }

    @Override
    public void injectPlacesActivity(PlacesActivity placesActivity) {
      injectPlacesActivity2(placesActivity);
    }

    @Override
    public void injectQuizQuestionsActivity(QuizQuestionsActivity quizQuestionsActivity) {
      injectQuizQuestionsActivity2(quizQuestionsActivity);
    }

    @Override
    public void injectQuizSummaryActivity(QuizSummaryActivity quizSummaryActivity) {
      injectQuizSummaryActivity2(quizSummaryActivity);
    }

    @Override
    public void injectRouteDetailsActivity(RouteDetailsActivity routeDetailsActivity) {
      injectRouteDetailsActivity2(routeDetailsActivity);
    }

    @Override
    public void injectRoutesActivity(RoutesActivity routesActivity) {
      injectRoutesActivity2(routesActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    /**
     * Every activity gets a Toaster and a SnackbarHelper through BaseActivity's fields. Both are
     * new objects for each injection.
     */
    private ContentActivity injectContentActivity2(ContentActivity instance) {
      BaseActivity_MembersInjector.injectToaster(instance, toaster());
      BaseActivity_MembersInjector.injectSnackbarHelper(instance, new SnackbarHelper());
      return instance;
    }

    /**
     * MainActivity also receives a new ExitInterceptor and a new MenuAdapterFactory, neither
     * shared with other activities.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivity_MembersInjector.injectToaster(instance, toaster());
      BaseActivity_MembersInjector.injectSnackbarHelper(instance, new SnackbarHelper());
      MainActivity_MembersInjector.injectExitInterceptor(instance, new ExitInterceptor());
      MainActivity_MembersInjector.injectMenuAdapterFactory(instance, new MenuAdapterFactory());
      return instance;
    }

    private PlaceCategoriesActivity injectPlaceCategoriesActivity2(
        PlaceCategoriesActivity instance) {
      BaseActivity_MembersInjector.injectToaster(instance, toaster());
      BaseActivity_MembersInjector.injectSnackbarHelper(instance, new SnackbarHelper());
      PlaceCategoriesActivity_MembersInjector.injectPlaceCategoriesAdapterFactory(instance, new PlaceCategoriesAdapterFactory());
      return instance;
    }

    /**
     * The LocationGetter is built new for this activity but wraps the root's cached
     * LocationManager.
     */
    private PlaceDetailsActivity injectPlaceDetailsActivity2(PlaceDetailsActivity instance) {
      BaseActivity_MembersInjector.injectToaster(instance, toaster());
      BaseActivity_MembersInjector.injectSnackbarHelper(instance, new SnackbarHelper());
      PlaceDetailsActivity_MembersInjector.injectLocationGetter(instance, locationGetter());
      PlaceDetailsActivity_MembersInjector.injectGalleryImagesAdapterFactory(instance, new GalleryImagesAdapterFactory());
      return instance;
    }

    private PlacesFilterActivity injectPlacesFilterActivity2(PlacesFilterActivity instance) {
      BaseActivity_MembersInjector.injectToaster(instance, toaster());
      BaseActivity_MembersInjector.injectSnackbarHelper(instance, new SnackbarHelper());
      PlacesFilterActivity_MembersInjector.injectPlacesFilterAdapterFactory(instance, new PlacesFilterAdapterFactory());
      return instance;
    }

    private FullScreenGalleryActivity injectFullScreenGalleryActivity2(
        FullScreenGalleryActivity instance) {
      BaseActivity_MembersInjector.injectToaster(instance, toaster());
      BaseActivity_MembersInjector.injectSnackbarHelper(instance, new SnackbarHelper());
      FullScreenGalleryActivity_MembersInjector.injectFullScreenGalleryAdapter(instance, new FullScreenGalleryAdapter());
      return instance;
    }

    /**
     * PlacesActivity takes the activity-cached ActivityViewSizeObserver, the same one that
     * fragments injected under this component receive.
     */
    private PlacesActivity injectPlacesActivity2(PlacesActivity instance) {
      BaseActivity_MembersInjector.injectToaster(instance, toaster());
      BaseActivity_MembersInjector.injectSnackbarHelper(instance, new SnackbarHelper());
      PlacesActivity_MembersInjector.injectLocationGetter(instance, locationGetter());
      PlacesActivity_MembersInjector.injectDrawableLoader(instance, drawableLoader());
      PlacesActivity_MembersInjector.injectActivityViewSizeObserver(instance, activityViewSizeObserverProvider.get());
      return instance;
    }

    private QuizQuestionsActivity injectQuizQuestionsActivity2(QuizQuestionsActivity instance) {
      BaseActivity_MembersInjector.injectToaster(instance, toaster());
      BaseActivity_MembersInjector.injectSnackbarHelper(instance, new SnackbarHelper());
      return instance;
    }

    private QuizSummaryActivity injectQuizSummaryActivity2(QuizSummaryActivity instance) {
      BaseActivity_MembersInjector.injectToaster(instance, toaster());
      BaseActivity_MembersInjector.injectSnackbarHelper(instance, new SnackbarHelper());
      return instance;
    }

    /**
     * RouteDetailsActivity gets the same extra set of fields as PlacesActivity: a location getter,
     * a drawable loader and the cached size observer.
     */
    private RouteDetailsActivity injectRouteDetailsActivity2(RouteDetailsActivity instance) {
      BaseActivity_MembersInjector.injectToaster(instance, toaster());
      BaseActivity_MembersInjector.injectSnackbarHelper(instance, new SnackbarHelper());
      RouteDetailsActivity_MembersInjector.injectLocationGetter(instance, locationGetter());
      RouteDetailsActivity_MembersInjector.injectDrawableLoader(instance, drawableLoader());
      RouteDetailsActivity_MembersInjector.injectActivityViewSizeObserver(instance, activityViewSizeObserverProvider.get());
      return instance;
    }

    private RoutesActivity injectRoutesActivity2(RoutesActivity instance) {
      BaseActivity_MembersInjector.injectToaster(instance, toaster());
      BaseActivity_MembersInjector.injectSnackbarHelper(instance, new SnackbarHelper());
      RoutesActivity_MembersInjector.injectRoutesAdapterFactory(instance, new RoutesAdapterFactory());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      BaseActivity_MembersInjector.injectToaster(instance, toaster());
      BaseActivity_MembersInjector.injectSnackbarHelper(instance, new SnackbarHelper());
      return instance;
    }

    /**
     * Combines the application Context with the shared LocationManager; a new getter is made on
     * each call.
     */
    private LocationGetter locationGetter() {
      return new LocationGetter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideLocationManagerProvider.get());
    }

    /**
     * Uses the Activity itself, so each loader is tied to the activity this component was built
     * for.
     */
    private DrawableLoader drawableLoader() {
      return new DrawableLoader(activity);
    }

    /**
     * Uses the application Context, not the Activity, so the Toaster does not receive the
     * activity.
     */
    private Toaster toaster() {
      return new Toaster(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    /**
     * Only id 0, the size observer. Its get() builds a new observer each time; the DoubleCheck in
     * initialize() is what limits it to one per activity component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // pl.evbevan.base.utils.ActivityViewSizeObserver
          return (T) new ActivityViewSizeObserver();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builds ViewModels for one SavedStateHandle. Its ViewModel providers are not
  // DoubleCheck-wrapped, so every get() builds a new ViewModel with fresh repositories and
  // mappers. Only the root singletons passed in are shared.
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The handle from ViewModelCBuilder. Every ViewModel here that takes a SavedStateHandle gets
     * this same object.
     */
    private final SavedStateHandle savedStateHandle;

    private Provider<ContentViewModel> contentViewModelProvider;

    private Provider<FullScreenGalleryViewModel> fullScreenGalleryViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<PlaceDetailsViewModel> placeDetailsViewModelProvider;

    private Provider<PlaceListPageViewModel> placeListPageViewModelProvider;

    private Provider<PlacesCategoriesViewModel> placesCategoriesViewModelProvider;

    private Provider<PlacesFilterViewModel> placesFilterViewModelProvider;

    private Provider<PlacesMapPageViewModel> placesMapPageViewModelProvider;

    private Provider<PlacesViewModel> placesViewModelProvider;

    private Provider<QuizQuestionPageViewModel> quizQuestionPageViewModelProvider;

    private Provider<QuizQuestionsViewModel> quizQuestionsViewModelProvider;

    private Provider<QuizSummaryViewModel> quizSummaryViewModelProvider;

    private Provider<RouteDescriptionPageViewModel> routeDescriptionPageViewModelProvider;

    private Provider<RouteDetailsMapPageViewModel> routeDetailsMapPageViewModelProvider;

    private Provider<RouteDetailsViewModel> routeDetailsViewModelProvider;

    private Provider<RoutesViewModel> routesViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private ViewModelCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam);

    }

    /**
     * Each repository gets the shared Gson and RestService plus a new ApiErrorMapper. The four
     * repository methods differ only in the class they build.
     */
    private ContentRepository contentRepository() {
      return new ContentRepository(singletonC.provideGsonProvider.get(), new ApiErrorMapper(), singletonC.providePublicRestServiceProvider.get());
    }

    /**
     * Shares FirebaseMessaging and LanguageProvider with the rest of the app, but the subscriber
     * itself is new on each call.
     */
    private NotificationSubscriber notificationSubscriber() {
      return new NotificationSubscriber(singletonC.provideFirebaseMessagingProvider.get(), singletonC.languageProviderProvider.get());
    }

    private AppPreferences appPreferences() {
      return new AppPreferences(singletonC.provideSharedPreferencesProvider.get());
    }

    /**
     * Builds a fresh subscriber and a fresh preferences wrapper on every call; both wrap root
     * singletons.
     */
    private NotificationInteractor notificationInteractor() {
      return new NotificationInteractor(notificationSubscriber(), appPreferences());
    }

    private PlacesRepository placesRepository() {
      return new PlacesRepository(singletonC.provideGsonProvider.get(), new ApiErrorMapper(), singletonC.providePublicRestServiceProvider.get());
    }

    /**
     * Each ColorParser gets a new HexColorValidator. The category, card and route-category mappers
     * each build their own parser.
     */
    private ColorParser colorParser() {
      return new ColorParser(new HexColorValidator());
    }

    private PlaceCategoryMapper placeCategoryMapper() {
      return new PlaceCategoryMapper(colorParser());
    }

    /**
     * PlaceDetailsMapper gets its own PlaceCategoryMapper. For example, PlacesViewModel (id 8)
     * calls both placeCategoryMapper() and placeMapper(), which gives two separate
     * PlaceCategoryMapper instances, each with its own ColorParser.
     */
    private PlaceDetailsMapper placeDetailsMapper() {
      return new PlaceDetailsMapper(placeCategoryMapper());
    }

    private PlaceCategoryCardMapper placeCategoryCardMapper() {
      return new PlaceCategoryCardMapper(colorParser());
    }

    private PlaceMapper placeMapper() {
      return new PlaceMapper(placeCategoryMapper());
    }

    private QuizRepository quizRepository() {
      return new QuizRepository(singletonC.provideGsonProvider.get(), new ApiErrorMapper(), singletonC.providePublicRestServiceProvider.get());
    }

    /**
     * Each question mapper gets a new QuizAnswerMapper; quizMapper() wraps one of these question
     * mappers.
     */
    private QuizQuestionMapper quizQuestionMapper() {
      return new QuizQuestionMapper(new QuizAnswerMapper());
    }

    private QuizMapper quizMapper() {
      return new QuizMapper(quizQuestionMapper());
    }

    private RoutesRepository routesRepository() {
      return new RoutesRepository(singletonC.provideGsonProvider.get(), new ApiErrorMapper(), singletonC.providePublicRestServiceProvider.get());
    }

    private RoutePlaceCategoryUiMapper routePlaceCategoryUiMapper() {
      return new RoutePlaceCategoryUiMapper(colorParser());
    }

    private RoutePlaceMapper routePlaceMapper() {
      return new RoutePlaceMapper(routePlaceCategoryUiMapper());
    }

    /**
     * Chain: RouteDetailsMapper wraps RoutePlaceMapper, which wraps RoutePlaceCategoryUiMapper,
     * which wraps a ColorParser with a validator. That is five new objects per call.
     */
    private RouteDetailsMapper routeDetailsMapper() {
      return new RouteDetailsMapper(routePlaceMapper());
    }

    /**
     * Ids 0 to 16 must match the cases in this class's SwitchingProvider. Without DoubleCheck,
     * each provider builds a new ViewModel every time it is asked.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.contentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.fullScreenGalleryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.placeDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.placeListPageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.placesCategoriesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.placesFilterViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.placesMapPageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.placesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.quizQuestionPageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.quizQuestionsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.quizSummaryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.routeDescriptionPageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.routeDetailsMapPageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.routeDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.routesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
    }

    /**
     * Keys are fully qualified class names as strings, each mapped to its provider. The raw
     * Provider casts are needed because a Provider of a ViewModel subclass is not a Provider of
     * ViewModel under Java generics. A lookup by class name finds an entry only if the string
     * matches exactly. A new map is built on each call.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(17).put("pl.evbevan.feature.content.ContentViewModel", ((Provider) contentViewModelProvider)).put("pl.evbevan.feature.places.gallery.FullScreenGalleryViewModel", ((Provider) fullScreenGalleryViewModelProvider)).put("pl.evbevan.feature.main.MainViewModel", ((Provider) mainViewModelProvider)).put("pl.evbevan.feature.places.details.PlaceDetailsViewModel", ((Provider) placeDetailsViewModelProvider)).put("pl.evbevan.feature.places.maplist.list.PlaceListPageViewModel", ((Provider) placeListPageViewModelProvider)).put("pl.evbevan.feature.places.category.PlacesCategoriesViewModel", ((Provider) placesCategoriesViewModelProvider)).put("pl.evbevan.feature.places.filter.PlacesFilterViewModel", ((Provider) placesFilterViewModelProvider)).put("pl.evbevan.feature.places.maplist.map.PlacesMapPageViewModel", ((Provider) placesMapPageViewModelProvider)).put("pl.evbevan.feature.places.maplist.parent.PlacesViewModel", ((Provider) placesViewModelProvider)).put("pl.evbevan.feature.quiz.questions.page.QuizQuestionPageViewModel", ((Provider) quizQuestionPageViewModelProvider)).put("pl.evbevan.feature.quiz.questions.parent.QuizQuestionsViewModel", ((Provider) quizQuestionsViewModelProvider)).put("pl.evbevan.feature.quiz.summary.QuizSummaryViewModel", ((Provider) quizSummaryViewModelProvider)).put("pl.evbevan.feature.routes.details.description.RouteDescriptionPageViewModel", ((Provider) routeDescriptionPageViewModelProvider)).put("pl.evbevan.feature.routes.details.map.RouteDetailsMapPageViewModel", ((Provider) routeDetailsMapPageViewModelProvider)).put("pl.evbevan.feature.routes.details.parent.RouteDetailsViewModel", ((Provider) routeDetailsViewModelProvider)).put("pl.evbevan.feature.routes.list.RoutesViewModel", ((Provider) routesViewModelProvider)).put("pl.evbevan.feature.splash.SplashViewModel", ((Provider) splashViewModelProvider)).build();
    }

    /**
     * Builds ViewModels on demand by id. It reaches the owning ViewModelCImpl for the
     * SavedStateHandle and per-call helpers, and the root for shared objects.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds its ViewModel and that ViewModel's dependencies on the spot.
        // Repositories and mappers come from viewModelCImpl methods and are therefore new for each
        // ViewModel.
        switch (id) {
          case 0: // pl.evbevan.feature.content.ContentViewModel 
          return (T) new ContentViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.contentRepository(), new ContentMapper());

          case 1: // pl.evbevan.feature.places.gallery.FullScreenGalleryViewModel 
          return (T) new FullScreenGalleryViewModel(viewModelCImpl.savedStateHandle);

          case 2: // pl.evbevan.feature.main.MainViewModel 
          return (T) new MainViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.notificationInteractor());

          case 3: // pl.evbevan.feature.places.details.PlaceDetailsViewModel 
          // The only ViewModel here that takes both PlacesStorage and RoutesStorage, along with
          // ExternalIntentProvider.
          return (T) new PlaceDetailsViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.placesRepository(), viewModelCImpl.placeDetailsMapper(), singletonC.placesStorageProvider.get(), singletonC.routesStorageProvider.get(), singletonC.externalIntentProviderProvider.get());

          case 4: // pl.evbevan.feature.places.maplist.list.PlaceListPageViewModel 
          return (T) new PlaceListPageViewModel(singletonC.placesStorageProvider.get());

          case 5: // pl.evbevan.feature.places.category.PlacesCategoriesViewModel 
          return (T) new PlacesCategoriesViewModel(viewModelCImpl.placesRepository(), viewModelCImpl.placeCategoryCardMapper());

          case 6: // pl.evbevan.feature.places.filter.PlacesFilterViewModel 
          return (T) new PlacesFilterViewModel(viewModelCImpl.savedStateHandle);

          case 7: // pl.evbevan.feature.places.maplist.map.PlacesMapPageViewModel 
          return (T) new PlacesMapPageViewModel(singletonC.externalIntentProviderProvider.get(), singletonC.placesStorageProvider.get());

          case 8: // pl.evbevan.feature.places.maplist.parent.PlacesViewModel 
          // Receives two separate PlaceCategoryMapper objects: one passed directly and one inside
          // the PlaceMapper.
          return (T) new PlacesViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.placesRepository(), viewModelCImpl.placeCategoryMapper(), viewModelCImpl.placeMapper(), singletonC.placesStorageProvider.get());

          case 9: // pl.evbevan.feature.quiz.questions.page.QuizQuestionPageViewModel 
          // QuestionCoordinator is the root singleton, the same object given to
          // QuizQuestionsViewModel in case 10.
          return (T) new QuizQuestionPageViewModel(viewModelCImpl.savedStateHandle, new QuizAnswersDelegatesManager(), singletonC.questionCoordinatorProvider.get());

          case 10: // pl.evbevan.feature.quiz.questions.parent.QuizQuestionsViewModel 
          return (T) new QuizQuestionsViewModel(viewModelCImpl.quizRepository(), viewModelCImpl.quizMapper(), singletonC.questionCoordinatorProvider.get());

          case 11: // pl.evbevan.feature.quiz.summary.QuizSummaryViewModel 
          return (T) new QuizSummaryViewModel(viewModelCImpl.savedStateHandle);

          case 12: // pl.evbevan.feature.routes.details.description.RouteDescriptionPageViewModel 
          return (T) new RouteDescriptionPageViewModel(viewModelCImpl.savedStateHandle);

          case 13: // pl.evbevan.feature.routes.details.map.RouteDetailsMapPageViewModel 
          return (T) new RouteDetailsMapPageViewModel(viewModelCImpl.savedStateHandle, singletonC.externalIntentProviderProvider.get(), singletonC.routesStorageProvider.get());

          case 14: // pl.evbevan.feature.routes.details.parent.RouteDetailsViewModel 
          // Takes two new repositories, both on the shared RestService, plus both shared storages.
          return (T) new RouteDetailsViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.routesRepository(), viewModelCImpl.placesRepository(), viewModelCImpl.routeDetailsMapper(), viewModelCImpl.placeCategoryMapper(), singletonC.routesStorageProvider.get(), singletonC.placesStorageProvider.get());

          case 15: // pl.evbevan.feature.routes.list.RoutesViewModel 
          return (T) new RoutesViewModel(viewModelCImpl.routesRepository(), new RouteMapper());

          case 16: // pl.evbevan.feature.splash.SplashViewModel 
          // Has no dependencies, yet still goes through this provider so the map holds an entry
          // for it.
          return (T) new SplashViewModel();

          // Unknown ids throw AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Configures the root component. Only the ApplicationContextModule affects what build()
  // produces.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Null throws a NullPointerException at once; calling this again replaces the stored module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder firebaseModule(FirebaseModule firebaseModule) {
      // Still rejects null, even though the module is otherwise ignored. The same holds for the
      // three methods below.
      Preconditions.checkNotNull(firebaseModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder systemServiceModule(SystemServiceModule systemServiceModule) {
      Preconditions.checkNotNull(systemServiceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder utilsModule(UtilsModule utilsModule) {
      Preconditions.checkNotNull(utilsModule);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationContextModule(...) was never called. Otherwise it
     * creates a new root, so calling build() twice gives two independent sets of singletons.
     */
    public App_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerApp_HiltComponents_SingletonC(applicationContextModule);
    }
  }
}
