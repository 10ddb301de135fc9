/*
 * Binds R.layout.activity_places_filter to a filter header, a recycler and a toolbar. bind looks
 * these up by id in that order before the private constructor stores them with the root. inflate
 * builds the tree and always goes through bind, so both entry points fail the same way when a view
 * is missing.
 */
package pl.evbevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.evbevan.R;
import pl.evbevan.base.ui.view.filterheader.FilterHeaderView;
import pl.evbevan.base.ui.view.toolbar.CustomToolbar;

public final class ActivityPlacesFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterHeaderView categoriesHeader;

  /**
   * Only the view is held; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView categoriesRecycler;

  @NonNull
  public final CustomToolbar toolbar;

  private ActivityPlacesFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterHeaderView categoriesHeader, @NonNull RecyclerView categoriesRecycler,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.categoriesHeader = categoriesHeader;
    this.categoriesRecycler = categoriesRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment; the caller places getRoot in a hierarchy.
   */
  @NonNull
  public static ActivityPlacesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout parameters only. Attaching happens through addView and needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityPlacesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_places_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlacesFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The three checks run in order. If both categories_header and toolbar are absent, the id
    // reported is R.id.categories_header, because the block breaks at the first failure.
    missingId: {
      id = R.id.categories_header;
      FilterHeaderView categoriesHeader = ViewBindings.findChildViewById(rootView, id);
      if (categoriesHeader == null) {
        break missingId;
      }

      id = R.id.categories_recycler;
      RecyclerView categoriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout.
      return new ActivityPlacesFilterBinding((ConstraintLayout) rootView, categoriesHeader,
          categoriesRecycler, toolbar);
    }
    // The message uses the resource name, for example one ending in id/categories_recycler, not
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
