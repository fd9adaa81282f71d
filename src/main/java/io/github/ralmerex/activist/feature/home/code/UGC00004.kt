/*
 * Singleton WorkoutAffil subtype with a fixed Korean name, coded by its class simple name.
 */
package io.github.ralmerex.activist.feature.home.code

object UGC00004 : WorkoutAffil(name = "문화운동") {
  override val code: String = UGC00004::class.simpleName!!
}
