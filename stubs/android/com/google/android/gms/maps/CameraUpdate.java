// Stand-in for Google Play services Maps (com.google.android.gms.maps.CameraUpdate), which needs the Play services app: a camera move, worked out against the map's size when applied.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    /**
     * Fixed zoom limits in this stub; the real map's limits depend on map type and location.
     */
    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, float zoom) {
        this(target, zoom, null, 0);
    }

    CameraUpdate(LatLngBounds bounds, int padding) {
        this(null, 0f, bounds, padding);
    }

    private CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** Bounds are fitted, with the padding on each side, into a map of the given size in pixels. */
    CameraPosition resolve(int width, int height, float density) {
        if (bounds == null) return new CameraPosition(target, clampZoom(zoom));
        if (width == 0 || height == 0) {
            throw new IllegalStateException("Map size can't be 0. Most likely, layout has not yet occurred for the map view.");
        }
        double west = Projection.x(bounds.southwest.longitude);
        double east = Projection.x(bounds.northeast.longitude);
        if (east < west) east += 1.0;
        double north = Projection.y(bounds.northeast.latitude);
        double south = Projection.y(bounds.southwest.latitude);
        double tilePx = Projection.TILE_DP * density;
        double zoomX = log2(Math.max(1, width - 2 * padding) / ((east - west) * tilePx));
        double zoomY = log2(Math.max(1, height - 2 * padding) / ((south - north) * tilePx));
        LatLng center = new LatLng(Projection.latitude((north + south) / 2), Projection.longitude((west + east) / 2));
        // Only target and zoom here; the real CameraPosition also has tilt and bearing.
        return new CameraPosition(center, clampZoom(Math.min(zoomX, zoomY)));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }

    private static float clampZoom(double zoom) {
        return (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
