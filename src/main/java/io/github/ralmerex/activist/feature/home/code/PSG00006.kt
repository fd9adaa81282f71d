/*
 * Singleton Hunkuk subtype with a fixed Korean name; its code is its own class simple name.
 */
package io.github.ralmerex.activist.feature.home.code

object PSG00006 : Hunkuk(name = "애족장") {
  override val code: String = PSG00006::class.simpleName!!
}
