/*
 * Singleton WorkoutAffil subtype with a fixed Korean name, coded by its class simple name.
 */
package io.github.ralmerex.activist.feature.home.code

object UGC00008 : WorkoutAffil(name = "광복군") {
  override val code: String = UGC00008::class.simpleName!!
}
