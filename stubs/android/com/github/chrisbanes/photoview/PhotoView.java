// Stand-in for PhotoView (com.github.chrisbanes.photoview.PhotoView), a zoomable image view not served by Maven Central: a plain ImageView.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
