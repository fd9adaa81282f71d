/*
 * Hunkuk option whose code is its own class name, "PSG00003".
 */
package io.github.ralmerex.activist.feature.home.code

object PSG00003 : Hunkuk("대통령장") { override val code = this::class.simpleName!! }
