// Stand-in for Google Play services Maps (com.google.android.gms.maps.Projection), which needs the Play services app: Web Mercator between the map view's pixels and the world.
package com.google.android.gms.maps;

import android.graphics.PointF;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    /** The world is this many dp wide at zoom 0. */
    static final double TILE_DP = 256.0;

    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final double worldPx;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.worldPx = TILE_DP * density * Math.pow(2, camera.zoom);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng northWest = fromScreen(0, 0);
        LatLng southEast = fromScreen(width, height);
        return new VisibleRegion(new LatLngBounds(
                new LatLng(southEast.latitude, northWest.longitude),
                new LatLng(northWest.latitude, southEast.longitude)));
    }

    PointF toScreen(LatLng point) {
        return new PointF(
                (float) ((x(point.longitude) - x(camera.target.longitude)) * worldPx + width / 2.0),
                (float) ((y(point.latitude) - y(camera.target.latitude)) * worldPx + height / 2.0));
    }

    LatLng fromScreen(double px, double py) {
        double fx = x(camera.target.longitude) + (px - width / 2.0) / worldPx;
        double fy = y(camera.target.latitude) + (py - height / 2.0) / worldPx;
        return new LatLng(latitude(fy), longitude(fx));
    }

    /** Longitude as a share of the world's width, 0 at 180 W. */
    static double x(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** Latitude as a share of the world's height, 0 at the top. */
    static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double longitude(double x) {
        return x * 360.0 - 180.0;
    }

    static double latitude(double y) {
        double clamped = Math.max(0.0, Math.min(1.0, y));
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * clamped))));
    }
}
