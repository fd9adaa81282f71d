/*
 * Singleton WorkoutAffil subtype with a fixed Korean name, coded by its class simple name.
 */
package io.github.ralmerex.activist.feature.home.code

object UGC00009 : WorkoutAffil(name = "계몽운동") {
  override val code: String = UGC00009::class.simpleName!!
}
