/*
 * Defines gender filter choices as singleton objects, each pairing a display name with a code, and
 * lists every choice through reflection on the sealed class.
 */
package io.github.ralmerex.activist.feature.home.code

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.reflect.full.createInstance

/**
 * 성별
 */
sealed class Gender(val name: String) {

  object MaleAndFemale : Gender("전체") { override val code = "" }
  object Male : Gender("남") { override val code = "1" }
  object Female : Gender("여") { override val code = "0" }

  abstract val code: String

  companion object {
    /**
     * Runs the reflection on Dispatchers.Default. Object subclasses yield their singleton through
     * objectInstance, and createInstance is reached only for a subclass that is not an object.
     */
    suspend fun values(): List<Gender> {
      return withContext(Dispatchers.Default) {
        Gender::class.sealedSubclasses.map { it.objectInstance ?: it.createInstance() }
      }
    }
  }
}
