/*
 * Marks the app's Glide module for Glide's annotation processor.
 */
package pl.evbevan.base.ui.glide

import com.bumptech.glide.module.AppGlideModule

@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule()
