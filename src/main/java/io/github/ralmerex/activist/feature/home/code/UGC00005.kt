/*
 * Singleton WorkoutAffil subtype with a fixed Korean name, coded by its class simple name.
 */
package io.github.ralmerex.activist.feature.home.code

object UGC00005 : WorkoutAffil(name = "국내항일") {
  override val code: String = UGC00005::class.simpleName!!
}
