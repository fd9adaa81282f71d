/*
 * Singleton WorkoutAffil subtype with a fixed Korean name, coded by its class simple name.
 */
package io.github.ralmerex.activist.feature.home.code

object UGC00002 : WorkoutAffil(name = "의병") {
  override val code: String = UGC00002::class.simpleName!!
}
