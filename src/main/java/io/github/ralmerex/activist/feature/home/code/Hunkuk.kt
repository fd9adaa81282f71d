package io.github.ralmerex.activist.feature.home.code

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.reflect.full.createInstance

sealed class Hunkuk(val name: String) {

  abstract val code: String

  companion object {
    suspend fun values(): List<Hunkuk> {
      return withContext(Dispatchers.Default) {
        Hunkuk::class.sealedSubclasses.map { it.objectInstance ?: it.createInstance() }
      }
    }
  }
}
