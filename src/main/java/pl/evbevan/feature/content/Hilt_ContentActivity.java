/*
 * Gives the content screen's activity its dependency graph. componentManager builds the manager
 * once, generatedComponent reads the component from it, inject casts that component to the
 * activity's injector and fills the fields of the concrete ContentActivity, and the view model
 * factory wraps the superclass's default one. onCreate is the only place in this class that starts
 * the chain, so nothing is injected until the activity is created.
 */
package pl.evbevan.feature.content;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pl.evbevan.base.ui.components.activity.InteractionActivity;
import pl.evbevan.feature.content.interaction.ContentAction;
import pl.evbevan.feature.content.interaction.ContentCommand;

/**
 * Hilt base of ContentActivity. The activity component comes from ActivityComponentManager, ContentActivity's
 * fields are injected once in onCreate before super.onCreate, and view models are created by
 * Hilt's factory.
 */
public abstract class Hilt_ContentActivity extends InteractionActivity<ContentCommand, ContentAction, ContentViewModel>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread reading a non-null value outside the lock also sees the fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector is called, so a second inject on the same instance does nothing.
   */
  private boolean injected = false;

  Hilt_ContentActivity() {
    super();
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Runs first so that injected fields are already set when InteractionActivity's onCreate runs.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ContentActivity_GeneratedInjector) this.generatedComponent()).injectContentActivity(UnsafeCasts.<ContentActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
