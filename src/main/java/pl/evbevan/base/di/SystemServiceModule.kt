/*
 * Dagger module whose four provide methods each take the application context; @Singleton makes the
 * component keep one instance of each result.
 */
package pl.evbevan.base.di

import android.app.NotificationManager
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.view.LayoutInflater

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

/**
 * System services looked up once from the application context and shared app-wide.
 */
@Module
object SystemServiceModule {
    /**
     * The cast to a non-null type throws if getSystemService returns null, so a missing service
     * fails injection instead of handing out null.
     */
    @Provides
    @Singleton
    fun provideNotificationManager(@ApplicationContext context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Provides
    @Singleton
    fun provideLocationManager(@ApplicationContext context: Context): LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * The inflater is built from the application context, so views inflated with it get the
     * application theme, not an activity's.
     */
    @Provides
    @Singleton
    fun provideLayoutInflater(@ApplicationContext context: Context): LayoutInflater =
        LayoutInflater.from(context)

    @Provides
    @Singleton
    fun provideConnectivityManager(@ApplicationContext context: Context): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
