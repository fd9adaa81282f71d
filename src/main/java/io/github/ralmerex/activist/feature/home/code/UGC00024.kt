/*
 * Singleton WorkoutAffil subtype with a fixed Korean name, coded by its class simple name.
 */
package io.github.ralmerex.activist.feature.home.code

object UGC00024 : WorkoutAffil(name = "구주방면") {
  override val code: String = UGC00024::class.simpleName!!
}
