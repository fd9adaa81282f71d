/*
 * Singleton WorkoutAffil subtype with a fixed Korean name, coded by its class simple name.
 */
package io.github.ralmerex.activist.feature.home.code

object UGC00015 : WorkoutAffil(name = "미주방면") {
  override val code: String = UGC00015::class.simpleName!!
}
