// Stand-in for Google Play services Maps (com.google.android.gms.maps.model.BitmapDescriptor), which needs the Play services app: a marker image.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The image the map view draws (and a run can inspect). */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
