/*
 * Singleton WorkoutAffil subtype with a fixed Korean name, coded by its class simple name.
 */
package io.github.ralmerex.activist.feature.home.code

object UGC00023 : WorkoutAffil(name = "독립운동지원") {
  override val code: String = UGC00023::class.simpleName!!
}
