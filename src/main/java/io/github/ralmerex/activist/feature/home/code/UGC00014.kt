/*
 * Singleton WorkoutAffil subtype with a fixed Korean name, coded by its class simple name.
 */
package io.github.ralmerex.activist.feature.home.code

object UGC00014 : WorkoutAffil(name = "노령방면") {
  override val code: String = UGC00014::class.simpleName!!
}
