/*
 * Converts between singleton subtypes and their display names and codes by reflecting over
 * sealedSubclasses. Every lookup switches to Dispatchers.Default, so callers must run inside a
 * coroutine.
 */
package io.github.ralmerex.activist.feature.home.code

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.reflect.full.createInstance

sealed class WorkoutAffil(val name: String) {
  companion object {
    // Resolves every sealed subtype to its object instance, or a fresh instance otherwise.
    suspend fun values(): List<WorkoutAffil> = withContext(Dispatchers.Default) {
      WorkoutAffil::class.sealedSubclasses.map { kClass ->
        kClass.objectInstance ?: kClass.createInstance()
      }
    }
  }

  /**
   * Each subtype supplies its own code; most shown ones use their class simple name.
   */
  abstract val code: String
}

suspend fun WorkoutAffil.asName(): String? = withContext(Dispatchers.Default) {
  // first throws if the receiver's class is not a direct sealed subclass; a non-object subclass
  // yields null.
  WorkoutAffil::class.sealedSubclasses.first { it == this@asName::class }
    .objectInstance?.name
}

suspend fun WorkoutAffil.asCode(): String? = withContext(Dispatchers.Default) {
  WorkoutAffil::class.sealedSubclasses.first { it == this@asCode::class }
    .objectInstance?.code
}

suspend fun String.codeAsWorkoutAffil(): WorkoutAffil? = withContext(Dispatchers.Default) {
  // Returns the first object whose code matches, in sealedSubclasses order, or null when none
  // does.
  WorkoutAffil::class.sealedSubclasses.map { it.objectInstance }.firstOrNull { affil ->
    affil?.code == this@codeAsWorkoutAffil
  }
}

suspend fun String.nameAsWorkoutAffil(): WorkoutAffil? = withContext(Dispatchers.Default) {
  // Same search as by code, but compared against the display name.
  WorkoutAffil::class.sealedSubclasses.map { it.objectInstance }.firstOrNull { affil ->
    affil?.name == this@nameAsWorkoutAffil
  }
}
