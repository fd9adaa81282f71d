/*
 * Singleton WorkoutAffil subtype with a fixed Korean name, coded by its class simple name.
 */
package io.github.ralmerex.activist.feature.home.code

object UGC00011 : WorkoutAffil(name = "일본방면") {
  override val code: String = UGC00011::class.simpleName!!
}
