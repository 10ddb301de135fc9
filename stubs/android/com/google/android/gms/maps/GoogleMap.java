// Stand-in for Google Play services Maps (com.google.android.gms.maps.GoogleMap), which needs the Play services app: keeps markers, lines, camera and listeners, and draws the markers and lines on its MapView.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class GoogleMap {
    public interface OnMarkerClickListener {
        /** True when the tap was handled; false lets the map centre on the marker. */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f);
    private boolean myLocationEnabled;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, view::invalidate);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.resolve(view.getWidth(), view.getHeight(), density());
        view.invalidate();
    }

    /** The camera arrives at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Projection getProjection() {
        return new Projection(cameraPosition, view.getWidth(), view.getHeight(), density());
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    /** The markers added, in the order they were added (for a run). */
    public List<Marker> addedMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /** The lines added (for a run). */
    public List<Polyline> addedPolylines() {
        return Collections.unmodifiableList(new ArrayList<>(polylines));
    }

    /** A user's tap on the marker (for a run; on the main thread). */
    public void performMarkerClick(Marker marker) {
        if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
            animateCamera(new CameraUpdate(marker.getPosition(), cameraPosition.zoom));
        }
    }

    /** A user's tap on the map away from any marker (for a run; on the main thread). */
    public void performMapClick(LatLng point) {
        if (onMapClickListener != null) onMapClickListener.onMapClick(point);
    }

    /** A tap on the map view at this pixel: the marker drawn on top there, else the map. */
    void tap(float x, float y) {
        Projection projection = getProjection();
        List<Marker> byZIndex = new ArrayList<>(markers);
        byZIndex.sort(Comparator.comparingDouble(Marker::getZIndex));
        for (int i = byZIndex.size() - 1; i >= 0; i--) {
            Marker marker = byZIndex.get(i);
            if (marker.getIcon() == null) continue;
            Bitmap icon = marker.getIcon().getBitmap();
            PointF p = projection.toScreen(marker.getPosition());
            if (Math.abs(x - p.x) <= icon.getWidth() / 2f && y <= p.y && y >= p.y - icon.getHeight()) {
                performMarkerClick(marker);
                return;
            }
        }
        performMapClick(projection.fromScreen(x, y));
    }

    void draw(Canvas canvas) {
        Projection projection = getProjection();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        for (Polyline polyline : polylines) {
            Path path = new Path();
            for (LatLng point : polyline.getPoints()) {
                PointF p = projection.toScreen(point);
                if (path.isEmpty()) path.moveTo(p.x, p.y); else path.lineTo(p.x, p.y);
            }
            paint.setColor(polyline.getColor());
            paint.setStrokeWidth(polyline.getWidth());
            canvas.drawPath(path, paint);
        }
        // Higher z-index on top; each icon's bottom centre sits on its point.
        List<Marker> byZIndex = new ArrayList<>(markers);
        byZIndex.sort(Comparator.comparingDouble(Marker::getZIndex));
        for (Marker marker : byZIndex) {
            if (marker.getIcon() == null) continue;
            Bitmap icon = marker.getIcon().getBitmap();
            PointF p = projection.toScreen(marker.getPosition());
            canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight(), null);
        }
    }

    private float density() {
        return view.getResources().getDisplayMetrics().density;
    }
}
