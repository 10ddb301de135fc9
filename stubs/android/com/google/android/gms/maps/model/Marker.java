// Stand-in for Google Play services Maps (com.google.android.gms.maps.model.Marker), which needs the Play services app: a marker on the map, with its icon, z-index and tag.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final Runnable onChange;
    private BitmapDescriptor icon;
    private float zIndex;
    private Object tag;

    /** Made by GoogleMap.addMarker; onChange redraws the map. */
    public Marker(MarkerOptions options, Runnable onChange) {
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.zIndex = options.getZIndex();
        this.onChange = onChange;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        onChange.run();
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        onChange.run();
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
