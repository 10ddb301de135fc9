// Stand-in for Google Play services Maps (com.google.android.gms.maps.MapView), which needs the Play services app: a plain view that hands out its GoogleMap once created and laid out, and draws its markers and lines.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private static final int LAND_COLOR = 0xffe8e4da;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waitingCallbacks = new ArrayList<>();
    private GoogleMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        if (getBackground() == null) setBackgroundColor(LAND_COLOR);
    }

    public void onCreate(Bundle savedInstanceState) {
        if (map == null) map = new GoogleMap(this);
        handOutMap();
    }

    // Nothing loads or renders in the background, so start, resume, pause and stop have no work.
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        waitingCallbacks.clear();
        mainHandler.removeCallbacksAndMessages(null);
        map = null;
    }

    /** The callback runs on the main thread once onCreate has run and the view has a size. */
    public void getMapAsync(OnMapReadyCallback callback) {
        waitingCallbacks.add(callback);
        handOutMap();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        handOutMap();
    }

    /** A finger's tap (down, then up) clicks what the map shows there. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map == null) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_UP) map.tap(event.getX(), event.getY());
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (map != null) map.draw(canvas);
    }

    private void handOutMap() {
        if (map == null || getWidth() == 0 || getHeight() == 0) return;
        GoogleMap readyMap = map;
        for (OnMapReadyCallback callback : waitingCallbacks) {
            mainHandler.post(() -> callback.onMapReady(readyMap));
        }
        waitingCallbacks.clear();
    }
}
