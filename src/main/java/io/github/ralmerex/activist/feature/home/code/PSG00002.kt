/*
 * Hunkuk option whose code is its own class name, "PSG00002".
 */
package io.github.ralmerex.activist.feature.home.code

object PSG00002 : Hunkuk("대한민국장") { override val code = this::class.simpleName!! }
