/*
 * Dagger module that hands out the shared FirebaseMessaging instance as a singleton for injection.
 */
package pl.evbevan.base.di

import com.google.firebase.messaging.FirebaseMessaging

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object FirebaseModule {
    @Provides
    @Singleton
    fun provideFirebaseMessaging(): FirebaseMessaging = 
        FirebaseMessaging.getInstance()
}
