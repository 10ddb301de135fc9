/*
 * Gives typed access to the views of the place-details screen. Both inflate overloads build the
 * tree from R.layout.activity_place_details and pass its root to bind. bind looks up each required
 * child by id in a fixed order, fails on the first one that is absent, and otherwise hands every
 * view to the private constructor. All nineteen public fields are final and set only there, so an
 * instance either has every reference or is never created. The category area is held as a nested
 * LayoutPlaceCategoryBinding, so its own children are reached through that object.
 */
package pl.evbevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import pl.evbevan.R;
import pl.evbevan.base.ui.view.errorview.ErrorView;
import pl.evbevan.base.ui.view.icontext.IconTextView;
import pl.evbevan.base.ui.view.progresswebview.ContentWebView;
import pl.evbevan.base.ui.view.toolbar.CustomToolbar;

public final class ActivityPlaceDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It stays private and is exposed only through getRoot, whose
   * ConstraintLayout return type depends on the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final IconTextView addressInfo;

  @NonNull
  public final IconTextView coordinatesInfo;

  @NonNull
  public final ContentWebView descriptionWebView;

  @NonNull
  public final TextView detailedInfoHeader;

  @NonNull
  public final TextView distance;

  /**
   * Held as a plain View, so callers get only generic View operations unless they cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final IconTextView emailInfo;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ViewPager2 imagesPager;

  @NonNull
  public final TabLayout imagesPagerIndicator;

  @NonNull
  public final IconTextView phoneInfo;

  /**
   * Wraps the view found under R.id.place_category; its inner views are reached through this
   * nested binding, not through fields of this class.
   */
  @NonNull
  public final LayoutPlaceCategoryBinding placeCategory;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final TextView placeSubtitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final IconTextView webInfo;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument is null
   * here.
   */
  private ActivityPlaceDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull IconTextView addressInfo, @NonNull IconTextView coordinatesInfo,
      @NonNull ContentWebView descriptionWebView, @NonNull TextView detailedInfoHeader,
      @NonNull TextView distance, @NonNull View divider, @NonNull IconTextView emailInfo,
      @NonNull ErrorView errorView, @NonNull ViewPager2 imagesPager,
      @NonNull TabLayout imagesPagerIndicator, @NonNull IconTextView phoneInfo,
      @NonNull LayoutPlaceCategoryBinding placeCategory, @NonNull TextView placeName,
      @NonNull TextView placeSubtitle, @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull CustomToolbar toolbar,
      @NonNull IconTextView webInfo) {
    this.rootView = rootView;
    this.address = address;
    this.addressInfo = addressInfo;
    this.coordinatesInfo = coordinatesInfo;
    this.descriptionWebView = descriptionWebView;
    this.detailedInfoHeader = detailedInfoHeader;
    this.distance = distance;
    this.divider = divider;
    this.emailInfo = emailInfo;
    this.errorView = errorView;
    this.imagesPager = imagesPager;
    this.imagesPagerIndicator = imagesPagerIndicator;
    this.phoneInfo = phoneInfo;
    this.placeCategory = placeCategory;
    this.placeName = placeName;
    this.placeSubtitle = placeSubtitle;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.webInfo = webInfo;
  }

  /**
   * Returns the view that bind received; after inflate this is the layout's top-level view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container. The result is left unattached, and the caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static ActivityPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only to build layout parameters for the root; attaching is
   * done here with addView. If attachToParent is true and parent is null, parent.addView throws.
   * The tree is bound after it is attached.
   */
  @NonNull
  public static ActivityPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_place_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, not only one made by inflate. The root
   * must be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityPlaceDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is overwritten before each lookup and nothing else writes it. For example, if address is
    // present but address_info is not, the block breaks at the second check with id equal to
    // R.id.address_info, and no later id is searched.
    missingId: {
      id = R.id.address;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none matches. A view with this id but a different type throws ClassCastException
      // at the assignment instead of reaching the null check.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_info;
      IconTextView addressInfo = ViewBindings.findChildViewById(rootView, id);
      if (addressInfo == null) {
        break missingId;
      }

      id = R.id.coordinates_info;
      IconTextView coordinatesInfo = ViewBindings.findChildViewById(rootView, id);
      if (coordinatesInfo == null) {
        break missingId;
      }

      id = R.id.description_web_view;
      ContentWebView descriptionWebView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionWebView == null) {
        break missingId;
      }

      id = R.id.detailed_info_header;
      TextView detailedInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailedInfoHeader == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.email_info;
      IconTextView emailInfo = ViewBindings.findChildViewById(rootView, id);
      if (emailInfo == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.images_pager;
      ViewPager2 imagesPager = ViewBindings.findChildViewById(rootView, id);
      if (imagesPager == null) {
        break missingId;
      }

      id = R.id.images_pager_indicator;
      TabLayout imagesPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imagesPagerIndicator == null) {
        break missingId;
      }

      id = R.id.phone_info;
      IconTextView phoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfo == null) {
        break missingId;
      }

      id = R.id.place_category;
      View placeCategory = ViewBindings.findChildViewById(rootView, id);
      if (placeCategory == null) {
        break missingId;
      }
      // The category view is bound here, before place_name and the later ids are looked up, so
      // whatever LayoutPlaceCategoryBinding.bind checks happens at this point in the order.
      LayoutPlaceCategoryBinding binding_placeCategory = LayoutPlaceCategoryBinding.bind(placeCategory);

      id = R.id.place_name;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.place_subtitle;
      TextView placeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (placeSubtitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_info;
      IconTextView webInfo = ViewBindings.findChildViewById(rootView, id);
      if (webInfo == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ActivityPlaceDetailsBinding((ConstraintLayout) rootView, address, addressInfo,
          coordinatesInfo, descriptionWebView, detailedInfoHeader, distance, divider, emailInfo,
          errorView, imagesPager, imagesPagerIndicator, phoneInfo, binding_placeCategory, placeName,
          placeSubtitle, scrollView, swipeRefresh, toolbar, webInfo);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name ending in, for example, id/address_info.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception needs no throws clause. A missing view surfaces when binding, not at
    // first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
