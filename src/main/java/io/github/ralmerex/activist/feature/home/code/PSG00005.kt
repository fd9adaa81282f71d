/*
 * Hunkuk option whose code is its own class name, "PSG00005".
 */
package io.github.ralmerex.activist.feature.home.code

object PSG00005 : Hunkuk("애국장") { override val code = this::class.simpleName!! }
