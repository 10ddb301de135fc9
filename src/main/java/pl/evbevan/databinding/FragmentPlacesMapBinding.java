/*
 * Binds the places map layout, rooted in a CoordinatorLayout. It holds a scroll indicator, the map
 * view, a user-location image view, a bottom sheet, a progress bar and a nested place item wrapped
 * in its own ItemPlaceBinding. Inflation always ends in bind, which resolves the six IDs in order
 * and stops at the first one absent, throwing with its resource name.
 */
package pl.evbevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import pl.evbevan.R;

public final class FragmentPlacesMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View itemScrollIndicator;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView navigateToUserLocation;

  @NonNull
  public final RelativeLayout placeDetailsBottomSheet;

  /**
   * Holds a binding built from the view found under place_item rather than that raw view, so the
   * item's inner views are reached through it.
   */
  @NonNull
  public final ItemPlaceBinding placeItem;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentPlacesMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View itemScrollIndicator, @NonNull MapView mapView,
      @NonNull ImageView navigateToUserLocation, @NonNull RelativeLayout placeDetailsBottomSheet,
      @NonNull ItemPlaceBinding placeItem, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.itemScrollIndicator = itemScrollIndicator;
    this.mapView = mapView;
    this.navigateToUserLocation = navigateToUserLocation;
    this.placeDetailsBottomSheet = placeDetailsBottomSheet;
    this.placeItem = placeItem;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlacesMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated with nothing to resolve its layout params against and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlacesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root, which bind needs; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_places_map, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlacesMapBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_scroll_indicator;
      View itemScrollIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemScrollIndicator == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.navigate_to_user_location;
      ImageView navigateToUserLocation = ViewBindings.findChildViewById(rootView, id);
      if (navigateToUserLocation == null) {
        break missingId;
      }

      id = R.id.place_details_bottom_sheet;
      RelativeLayout placeDetailsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailsBottomSheet == null) {
        break missingId;
      }

      id = R.id.place_item;
      // The included item is first looked up as a plain View; a null here means the include itself
      // is absent from the layout.
      View placeItem = ViewBindings.findChildViewById(rootView, id);
      if (placeItem == null) {
        break missingId;
      }
      // This wrapping runs before the progress bar lookup, so any exception it throws surfaces
      // before that check.
      ItemPlaceBinding binding_placeItem = ItemPlaceBinding.bind(placeItem);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; another root class throws ClassCastException.
      return new FragmentPlacesMapBinding((CoordinatorLayout) rootView, itemScrollIndicator, mapView,
          navigateToUserLocation, placeDetailsBottomSheet, binding_placeItem, progressBar);
    }
    // For example, if every view up to the bottom sheet is found but place_item is not, id is
    // R.id.place_item when control leaves the block, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
