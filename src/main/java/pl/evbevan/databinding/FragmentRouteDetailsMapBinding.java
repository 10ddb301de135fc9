/*
 * Binds the route details map layout, rooted in a CoordinatorLayout, with a scroll indicator, the
 * map view, a bottom sheet, a user-location image view and a nested place item wrapped in
 * ItemPlaceBinding. Inflation ends in bind, which looks up the five IDs in order. bind returns a
 * binding only if all are present, and otherwise throws naming the first missing one.
 */
package pl.evbevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import pl.evbevan.R;

public final class FragmentRouteDetailsMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View itemScrollIndicator;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout placeDetailsBottomSheet;

  /**
   * Binding for the included item, built from the view under place_item rather than the raw view
   * itself.
   */
  @NonNull
  public final ItemPlaceBinding placeItem;

  @NonNull
  public final ImageView userLocationButton;

  private FragmentRouteDetailsMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View itemScrollIndicator, @NonNull MapView mapView,
      @NonNull RelativeLayout placeDetailsBottomSheet, @NonNull ItemPlaceBinding placeItem,
      @NonNull ImageView userLocationButton) {
    this.rootView = rootView;
    this.itemScrollIndicator = itemScrollIndicator;
    this.mapView = mapView;
    this.placeDetailsBottomSheet = placeDetailsBottomSheet;
    this.placeItem = placeItem;
    this.userLocationButton = userLocationButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteDetailsMapBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout params unresolved and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_route_details_map, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteDetailsMapBinding bind(@NonNull View rootView) {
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

      id = R.id.place_details_bottom_sheet;
      RelativeLayout placeDetailsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailsBottomSheet == null) {
        break missingId;
      }

      id = R.id.place_item;
      // The include is found as a plain View and wrapped below; a null means the include is
      // absent.
      View placeItem = ViewBindings.findChildViewById(rootView, id);
      if (placeItem == null) {
        break missingId;
      }
      // Wrapping happens before the user location button is looked up, so any exception from it
      // comes before that check.
      ItemPlaceBinding binding_placeItem = ItemPlaceBinding.bind(placeItem);

      id = R.id.user_location_button;
      ImageView userLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (userLocationButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentRouteDetailsMapBinding((CoordinatorLayout) rootView, itemScrollIndicator,
          mapView, placeDetailsBottomSheet, binding_placeItem, userLocationButton);
    }
    // id is the first missing lookup; for example, a missing user_location_button after all others
    // are found reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
