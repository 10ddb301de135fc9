// Stand-in for Google Play services location (com.google.android.gms.location.LocationCallback), which needs the Play services app: receives fixes from the fused location client.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
