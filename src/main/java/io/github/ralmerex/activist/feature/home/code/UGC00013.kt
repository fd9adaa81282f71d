/*
 * Singleton WorkoutAffil subtype with a fixed Korean name, coded by its class simple name.
 */
package io.github.ralmerex.activist.feature.home.code

object UGC00013 : WorkoutAffil(name = "중국방면") {
  override val code: String = UGC00013::class.simpleName!!
}
