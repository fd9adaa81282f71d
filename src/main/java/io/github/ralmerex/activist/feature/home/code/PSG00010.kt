/*
 * Singleton Hunkuk subtype with a fixed Korean name; its code is its own class simple name.
 */
package io.github.ralmerex.activist.feature.home.code

object PSG00010 : Hunkuk(name = "서훈취소") {
  override val code: String = PSG00010::class.simpleName!!
}
