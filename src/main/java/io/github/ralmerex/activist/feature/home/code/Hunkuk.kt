/*
 * Holds a sealed category whose options are singleton objects in separate files. Suspend helpers
 * use reflection on Dispatchers.Default to list the options and to convert between an option, its
 * name and its code.
 */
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

/**
 * Finds the sealed subclass equal to the receiver's class and reads the name from its object
 * instance, so a subclass that is not an object gives null.
 */
suspend fun Hunkuk.asName(): String? {
  return withContext(Dispatchers.Default) {
    Hunkuk::class.sealedSubclasses
      .first { it == this@asName::class }.objectInstance?.name
  }
}

suspend fun Hunkuk.asCode(): String? {
  return withContext(Dispatchers.Default) {
    Hunkuk::class.sealedSubclasses
      .first { it == this@asCode::class }.objectInstance?.code
  }
}

/**
 * Compares each object's code with the receiver: "PSG00003" gives PSG00003, "" gives PSG00001, and
 * an unknown string gives null.
 */
suspend fun String.codeAsHunkuk(): Hunkuk? {
  return withContext(Dispatchers.Default) {
    Hunkuk::class.sealedSubclasses.map { it.objectInstance }
      .firstOrNull { it?.code == this@codeAsHunkuk }
  }
}

/**
 * Does the same lookup by display name, so "독립장" gives PSG00004.
 */
suspend fun String.nameAsHunkuk(): Hunkuk? {
  return withContext(Dispatchers.Default) {
    Hunkuk::class.sealedSubclasses.map { it.objectInstance }
      .firstOrNull { it?.name == this@nameAsHunkuk }
  }
}
