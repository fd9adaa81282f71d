/*
 * Singleton WorkoutAffil subtype with a fixed Korean name, coded by its class simple name.
 */
package io.github.ralmerex.activist.feature.home.code

object UGC00017 : WorkoutAffil(name = "인도네시아방면") {
  override val code: String = UGC00017::class.simpleName!!
}
