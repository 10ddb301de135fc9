/*
 * Binds the activity_place_categories layout, giving typed fields for the categories RecyclerView,
 * error view, progress bar and toolbar. The two inflate overloads feed the inflated root into
 * bind, which checks categories_recycler, error_view, progress_bar and toolbar in that order. Each
 * check records the id before it searches, so the NullPointerException names the first absent
 * view. Only when all four are present is the root cast to ConstraintLayout and the binding
 * created.
 */
package pl.evbevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.evbevan.R;
import pl.evbevan.base.ui.view.errorview.ErrorView;
import pl.evbevan.base.ui.view.toolbar.CustomToolbar;

public final class ActivityPlaceCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoriesRecycler;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomToolbar toolbar;

  private ActivityPlaceCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoriesRecycler, @NonNull ErrorView errorView,
      @NonNull ProgressBar progressBar, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.categoriesRecycler = categoriesRecycler;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here; when attaching is requested the root is added by
    // hand, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_place_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceCategoriesBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below without
    // nested conditionals.
    missingId: {
      id = R.id.categories_recycler;
      RecyclerView categoriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecycler == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPlaceCategoriesBinding((ConstraintLayout) rootView, categoriesRecycler,
          errorView, progressBar, toolbar);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
