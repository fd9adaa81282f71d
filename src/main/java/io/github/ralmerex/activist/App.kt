/*
 * Application entry point for Hilt that sets up ads and logging at process start.
 */
package io.github.ralmerex.activist

import android.app.Application
import com.google.android.gms.ads.MobileAds
import dagger.hilt.android.HiltAndroidApp
import logcat.AndroidLogcatLogger
import logcat.LogPriority

@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        // Starts the Mobile Ads SDK before any ad load, with an empty completion listener.
        MobileAds.initialize(this) {}
        // Logcat logging is installed only on debuggable builds, at verbose priority.
        AndroidLogcatLogger.installOnDebuggableApp(this, LogPriority.VERBOSE)
    }

}
