/*
 * Singleton WorkoutAffil subtype whose code is empty instead of its class simple name.
 */
package io.github.ralmerex.activist.feature.home.code

object UGC00001 : WorkoutAffil(name = "전체") {
  override val code: String = ""
}
