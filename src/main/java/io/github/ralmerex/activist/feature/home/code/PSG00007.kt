/*
 * Singleton Hunkuk subtype with a fixed Korean name; its code is its own class simple name.
 */
package io.github.ralmerex.activist.feature.home.code

object PSG00007 : Hunkuk(name = "건국포장") {
  override val code: String = PSG00007::class.simpleName!!
}
