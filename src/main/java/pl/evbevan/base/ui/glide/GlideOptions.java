package pl.evbevan.base.ui.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * {@link RequestOptions} type that {@link GlideRequests} keeps its default options in. The
 * inherited options return this same object, so it stays a GlideOptions through every call.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
