/*
 * Links QuizSummaryActivity to Hilt: onCreate injects the activity's fields by asking
 * componentManager() for the component, and the view model factory draws on the same activity. The
 * state shared by these calls is the lazily created manager and the injected flag, each set once
 * per instance.
 */
package pl.evbevan.feature.quiz.summary;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pl.evbevan.base.ui.components.activity.InteractionActivity;

/**
 * Hilt base of QuizSummaryActivity. The activity component comes from ActivityComponentManager, QuizSummaryActivity's
 * fields are injected once in onCreate before super.onCreate, and view models are created by
 * Hilt's factory.
 */
public abstract class Hilt_QuizSummaryActivity extends InteractionActivity<QuizSummaryCommand, QuizSummaryAction, QuizSummaryViewModel>
    implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private constructor: subclasses must live in this package.
   */
  Hilt_QuizSummaryActivity() {
    super();
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Called only from componentManager(), under the lock and after a null check, so it runs at most
   * once per instance; a subclass may override it to supply another manager.
   */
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
    // Repeat calls do nothing; the component must implement QuizSummaryActivity_GeneratedInjector
    // and this object must be a QuizSummaryActivity, or the casts below fail.
    if (!injected) {
      injected = true;
      ((QuizSummaryActivity_GeneratedInjector) this.generatedComponent()).injectQuizSummaryActivity(UnsafeCasts.<QuizSummaryActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
