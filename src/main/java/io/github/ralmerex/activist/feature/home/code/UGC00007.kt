/*
 * Singleton WorkoutAffil subtype with a fixed Korean name, coded by its class simple name.
 */
package io.github.ralmerex.activist.feature.home.code

object UGC00007 : WorkoutAffil(name = "학생운동") {
  override val code: String = UGC00007::class.simpleName!!
}
