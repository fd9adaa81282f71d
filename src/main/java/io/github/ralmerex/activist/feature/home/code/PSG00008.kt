/*
 * Singleton Hunkuk subtype with a fixed Korean name; its code is its own class simple name.
 */
package io.github.ralmerex.activist.feature.home.code

object PSG00008 : Hunkuk(name = "대통령표창") {
  override val code: String = PSG00008::class.simpleName!!
}
