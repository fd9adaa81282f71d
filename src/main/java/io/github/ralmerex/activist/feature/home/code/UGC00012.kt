/*
 * Singleton WorkoutAffil subtype with a fixed Korean name, coded by its class simple name.
 */
package io.github.ralmerex.activist.feature.home.code

object UGC00012 : WorkoutAffil(name = "만주방면") {
  override val code: String = UGC00012::class.simpleName!!
}
