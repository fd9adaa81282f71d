/*
 * Singleton WorkoutAffil subtype with a fixed Korean name, coded by its class simple name.
 */
package io.github.ralmerex.activist.feature.home.code

object UGC00003 : WorkoutAffil(name = "3.1운동") {
  override val code: String = UGC00003::class.simpleName!!
}
