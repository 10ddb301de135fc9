// Stand-in for androidx.hilt.lifecycle.ViewModelFactoryModules (androidx.hilt:hilt-lifecycle-viewmodel, not served by Maven Central): the two modules the app's Hilt components install. They bind nothing: Hilt 2.38.1's HiltViewModelFactory (hilt-android) creates the view models.
package androidx.hilt.lifecycle;

import dagger.Module;

public final class ViewModelFactoryModules {
  private ViewModelFactoryModules() {
  }

  /**
   * Installed in the activity component.
   */
  @Module
  public abstract static class ActivityModule {
    private ActivityModule() {
    }
  }

  /**
   * Installed in the fragment component.
   */
  @Module
  public static final class FragmentModule {
    private FragmentModule() {
    }
  }
}
