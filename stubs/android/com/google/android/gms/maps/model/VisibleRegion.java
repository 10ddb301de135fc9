// Stand-in for Google Play services Maps (com.google.android.gms.maps.model.VisibleRegion), which needs the Play services app: the part of the world the map view shows.
package com.google.android.gms.maps.model;

public final class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
