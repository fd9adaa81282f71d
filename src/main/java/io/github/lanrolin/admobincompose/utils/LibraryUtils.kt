/*
 * Finds the Activity behind a Compose or view context so ad APIs that need an activity can use it.
 */
package io.github.lanrolin.admobincompose.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity

object LibraryUtils {
    // Unwraps ContextWrapper chains until an activity is found.
    fun getActivity(context: Context): Activity? {
        // Returns null when the chain ends in a context that is neither an activity nor a wrapper,
        // such as an application context.
        return when (context) {
            is ComponentActivity -> context
            is AppCompatActivity -> context
            is ContextWrapper -> getActivity(context.baseContext)
            else -> null
        }
    }
}
