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

  abstract val code: String
}
