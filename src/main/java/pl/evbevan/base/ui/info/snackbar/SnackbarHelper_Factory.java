/*
 * Supplies SnackbarHelper objects through Dagger's Factory interface. Construction takes no
 * inputs, so create() hands out one shared factory and every get() builds a new helper.
 */
package pl.evbevan.base.ui.info.snackbar;

import dagger.internal.Factory;

public final class SnackbarHelper_Factory implements Factory<SnackbarHelper> {
  @Override
  public SnackbarHelper get() {
    return newInstance();
  }

  public static SnackbarHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnackbarHelper newInstance() {
    return new SnackbarHelper();
  }

  private static final class InstanceHolder {
    private static final SnackbarHelper_Factory INSTANCE = new SnackbarHelper_Factory();
  }
}
