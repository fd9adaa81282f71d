/*
 * Hunkuk option whose code is its own class name, "PSG00004".
 */
package io.github.ralmerex.activist.feature.home.code

object PSG00004 : Hunkuk("독립장") { override val code = this::class.simpleName!! }
