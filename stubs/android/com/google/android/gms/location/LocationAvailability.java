// Stand-in for Google Play services location (com.google.android.gms.location.LocationAvailability), which needs the Play services app: the argument of LocationCallback.onLocationAvailability, which the app ignores.
package com.google.android.gms.location;

public final class LocationAvailability {
}
