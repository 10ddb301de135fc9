/*
 * Declares the Dagger component tree that Hilt uses for the app. SingletonC is the root. Each
 * nested @Module with a subcomponents attribute places one child under whichever component
 * installs it. That gives SingletonC, then ActivityRetainedC, then ActivityC, then FragmentC, then
 * ViewWithFragmentC, plus ServiceC under the root, ViewModelC under ActivityRetainedC and ViewC
 * under ActivityC. A child is built only from a live parent and sees all of its ancestors'
 * bindings. Each component implements builder entry points for its children and injector
 * interfaces for the classes it injects, so Hilt's component managers can cast it to reach both.
 */
package pl.evbevan.base.app;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import pl.evbevan.base.di.FirebaseModule;
import pl.evbevan.base.di.NetworkModule;
import pl.evbevan.base.di.SystemServiceModule;
import pl.evbevan.base.di.UtilsModule;
import pl.evbevan.feature.content.ContentActivity_GeneratedInjector;
import pl.evbevan.feature.content.ContentViewModel_HiltModules;
import pl.evbevan.feature.main.MainActivity_GeneratedInjector;
import pl.evbevan.feature.main.MainViewModel_HiltModules;
import pl.evbevan.feature.places.category.PlaceCategoriesActivity_GeneratedInjector;
import pl.evbevan.feature.places.category.PlacesCategoriesViewModel_HiltModules;
import pl.evbevan.feature.places.details.PlaceDetailsActivity_GeneratedInjector;
import pl.evbevan.feature.places.details.PlaceDetailsViewModel_HiltModules;
import pl.evbevan.feature.places.filter.PlacesFilterActivity_GeneratedInjector;
import pl.evbevan.feature.places.filter.PlacesFilterViewModel_HiltModules;
import pl.evbevan.feature.places.gallery.FullScreenGalleryActivity_GeneratedInjector;
import pl.evbevan.feature.places.gallery.FullScreenGalleryViewModel_HiltModules;
import pl.evbevan.feature.places.maplist.list.PlaceListPageFragment_GeneratedInjector;
import pl.evbevan.feature.places.maplist.list.PlaceListPageViewModel_HiltModules;
import pl.evbevan.feature.places.maplist.map.PlacesMapPageFragment_GeneratedInjector;
import pl.evbevan.feature.places.maplist.map.PlacesMapPageViewModel_HiltModules;
import pl.evbevan.feature.places.maplist.parent.PlacesActivity_GeneratedInjector;
import pl.evbevan.feature.places.maplist.parent.PlacesViewModel_HiltModules;
import pl.evbevan.feature.quiz.questions.page.QuizQuestionPageFragment_GeneratedInjector;
import pl.evbevan.feature.quiz.questions.page.QuizQuestionPageViewModel_HiltModules;
import pl.evbevan.feature.quiz.questions.parent.QuizQuestionsActivity_GeneratedInjector;
import pl.evbevan.feature.quiz.questions.parent.QuizQuestionsViewModel_HiltModules;
import pl.evbevan.feature.quiz.summary.QuizSummaryActivity_GeneratedInjector;
import pl.evbevan.feature.quiz.summary.QuizSummaryViewModel_HiltModules;
import pl.evbevan.feature.routes.details.description.RouteDescriptionPageViewModel_HiltModules;
import pl.evbevan.feature.routes.details.description.RouteDetailsDescriptionPageFragment_GeneratedInjector;
import pl.evbevan.feature.routes.details.map.RouteDetailsMapPageFragment_GeneratedInjector;
import pl.evbevan.feature.routes.details.map.RouteDetailsMapPageViewModel_HiltModules;
import pl.evbevan.feature.routes.details.parent.RouteDetailsActivity_GeneratedInjector;
import pl.evbevan.feature.routes.details.parent.RouteDetailsViewModel_HiltModules;
import pl.evbevan.feature.routes.list.RoutesActivity_GeneratedInjector;
import pl.evbevan.feature.routes.list.RoutesViewModel_HiltModules;
import pl.evbevan.feature.splash.SplashActivity_GeneratedInjector;
import pl.evbevan.feature.splash.SplashViewModel_HiltModules;

/**
 * A class containing the Hilt Components for the project.
 */
public final class App_HiltComponents {
  /**
   * Private so the class is never instantiated; it only groups the nested component and module
   * types.
   */
  private App_HiltComponents() {
  }

  /**
   * Leaf of the fragment branch, built through FragmentC's builder. It adds no modules or
   * injectors, so a view built here sees only FragmentC's bindings and those of its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger implements this builder; its methods come from ViewWithFragmentComponentBuilder, the
     * type that ViewWithFragmentCBuilderModule binds it to, and every other nested Builder follows
     * the same pattern.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC. Installing ViewWithFragmentCBuilderModule makes ViewWithFragmentC its
   * child, and the ViewWithFragmentComponentBuilderEntryPoint lets ViewComponentManager get that
   * builder from a fragment's component. Each fragment injector it extends adds that fragment's
   * inject method.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      PlaceListPageFragment_GeneratedInjector,
      PlacesMapPageFragment_GeneratedInjector,
      QuizQuestionPageFragment_GeneratedInjector,
      RouteDetailsDescriptionPageFragment_GeneratedInjector,
      RouteDetailsMapPageFragment_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views tied to an activity rather than a fragment; with no modules or
   * injectors of its own, it only passes on activity-level and higher bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Holds one BindsModule per view model. The list names the same 17 view models as the KeyModule
   * list in ActivityRetainedC, so adding a view model means adding both of its modules. Because
   * ViewModelC sits under ActivityRetainedC, view models can use retained and singleton bindings
   * but not activity ones. The ViewModelFactoriesEntryPoint lets HiltViewModelFactory read this
   * component's view model bindings.
   */
  @Subcomponent(
      modules = {
          ContentViewModel_HiltModules.BindsModule.class,
          FullScreenGalleryViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          PlaceDetailsViewModel_HiltModules.BindsModule.class,
          PlaceListPageViewModel_HiltModules.BindsModule.class,
          PlacesCategoriesViewModel_HiltModules.BindsModule.class,
          PlacesFilterViewModel_HiltModules.BindsModule.class,
          PlacesMapPageViewModel_HiltModules.BindsModule.class,
          PlacesViewModel_HiltModules.BindsModule.class,
          QuizQuestionPageViewModel_HiltModules.BindsModule.class,
          QuizQuestionsViewModel_HiltModules.BindsModule.class,
          QuizSummaryViewModel_HiltModules.BindsModule.class,
          RouteDescriptionPageViewModel_HiltModules.BindsModule.class,
          RouteDetailsMapPageViewModel_HiltModules.BindsModule.class,
          RouteDetailsViewModel_HiltModules.BindsModule.class,
          RoutesViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity component, child of ActivityRetainedC. Its builder modules make FragmentC and
   * ViewC its children, and the other modules add the activity-level view model factory bindings.
   * Each activity injector it extends adds that activity's inject method, so a newly injectable
   * activity needs its injector added here.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      ContentActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      PlaceCategoriesActivity_GeneratedInjector,
      PlaceDetailsActivity_GeneratedInjector,
      PlacesFilterActivity_GeneratedInjector,
      FullScreenGalleryActivity_GeneratedInjector,
      PlacesActivity_GeneratedInjector,
      QuizQuestionsActivity_GeneratedInjector,
      QuizSummaryActivity_GeneratedInjector,
      RouteDetailsActivity_GeneratedInjector,
      RoutesActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of SingletonC that Hilt keeps across configuration changes of one activity. It makes
   * ActivityC and ViewModelC its children, so both share its bindings, and it carries every view
   * model's KeyModule. The lifecycle module and lifecycle entry point give Hilt access to the
   * retained lifecycle object.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ContentViewModel_HiltModules.KeyModule.class,
          FullScreenGalleryViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          PlaceDetailsViewModel_HiltModules.KeyModule.class,
          PlaceListPageViewModel_HiltModules.KeyModule.class,
          PlacesCategoriesViewModel_HiltModules.KeyModule.class,
          PlacesFilterViewModel_HiltModules.KeyModule.class,
          PlacesMapPageViewModel_HiltModules.KeyModule.class,
          PlacesViewModel_HiltModules.KeyModule.class,
          QuizQuestionPageViewModel_HiltModules.KeyModule.class,
          QuizQuestionsViewModel_HiltModules.KeyModule.class,
          QuizSummaryViewModel_HiltModules.KeyModule.class,
          RouteDescriptionPageViewModel_HiltModules.KeyModule.class,
          RouteDetailsMapPageViewModel_HiltModules.KeyModule.class,
          RouteDetailsViewModel_HiltModules.KeyModule.class,
          RoutesViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC for services; with no modules or injectors, it exposes only app-wide
   * bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          FirebaseModule.class,
          NetworkModule.class,
          SystemServiceModule.class,
          UtilsModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installing this module in a component declares ViewWithFragmentC as its child and makes
   * ViewWithFragmentC.Builder injectable there.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes the package-private Builder under the public Hilt builder type that the component
     * manager requests; every other builder module below does the same for its own component.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which places FragmentC under the activity component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC next to FragmentCBuilderModule, giving the activity component two child
   * branches.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so a view model's component is not tied
   * to one activity instance.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC; each ActivityC is built from its activity's retained
   * component.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, the only place in this class that declares ActivityRetainedC as a
   * child.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ServiceC reaches singleton bindings directly and skips the
   * retained and activity levels.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
