// Stand-in for Google Play services Maps (com.google.android.gms.maps.OnMapReadyCallback), which needs the Play services app: told when a MapView's map can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
