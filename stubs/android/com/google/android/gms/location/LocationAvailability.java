// Stand-in for Google Play services location (com.google.android.gms.location.LocationAvailability), which needs the Play services app: whether fixes can come at all.
package com.google.android.gms.location;

public final class LocationAvailability {
    private final boolean available;

    LocationAvailability(boolean available) {
        this.available = available;
    }

    public boolean isLocationAvailable() {
        return available;
    }
}
