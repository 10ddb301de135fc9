// Stand-in for Google Play services location (com.google.android.gms.location.FusedLocationProviderClient), which needs the Play services app: hands each request on to Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    private final LocationManager locationManager;
    private final Map<LocationCallback, Listener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Listens to every provider but the passive one (high accuracy, the only priority asked for).
     * The newest last known fix, if any, is delivered first. A callback asked for again
     * replaces its earlier request. A null looper means the main thread.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        Looper callbackLooper = looper != null ? looper : Looper.getMainLooper();
        Listener listener = new Listener(callback, providers());
        listeners.put(callback, listener);
        try {
            Location newest = null;
            for (String provider : listener.providers) {
                locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, callbackLooper);
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (newest == null || last.getElapsedRealtimeNanos() > newest.getElapsedRealtimeNanos())) {
                    newest = last;
                }
            }
            if (newest != null) {
                Location fix = newest;
                new Handler(callbackLooper).post(() -> listener.onLocationChanged(fix));
            }
        } catch (SecurityException e) {
            removeLocationUpdates(callback);
            return Tasks.forException(e);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        Listener listener = listeners.remove(callback);
        if (listener != null) locationManager.removeUpdates(listener);
        return Tasks.forResult(null);
    }

    private List<String> providers() {
        List<String> providers = new ArrayList<>();
        for (String provider : locationManager.getAllProviders()) {
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                providers.add(provider);
            }
        }
        return providers;
    }

    private final class Listener implements LocationListener {
        private final LocationCallback callback;
        private final List<String> providers;

        Listener(LocationCallback callback, List<String> providers) {
            this.callback = callback;
            this.providers = providers;
        }

        @Override
        public void onLocationChanged(Location location) {
            // A fix still on its way after removeLocationUpdates is dropped.
            if (listeners.get(callback) == this) {
                callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
            }
        }
    }
}
