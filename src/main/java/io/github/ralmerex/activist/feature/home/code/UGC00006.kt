/*
 * Singleton WorkoutAffil subtype with a fixed Korean name, coded by its class simple name.
 */
package io.github.ralmerex.activist.feature.home.code

object UGC00006 : WorkoutAffil(name = "의열투쟁") {
  override val code: String = UGC00006::class.simpleName!!
}
