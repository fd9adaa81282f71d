/*
 * Singleton WorkoutAffil subtype with a fixed Korean name, coded by its class simple name.
 */
package io.github.ralmerex.activist.feature.home.code

object UGC00010 : WorkoutAffil(name = "임시정부") {
  override val code: String = UGC00010::class.simpleName!!
}
