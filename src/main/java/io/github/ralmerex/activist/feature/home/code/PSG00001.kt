/*
 * Hunkuk option with an empty code, so codeAsHunkuk on "" returns it.
 */
package io.github.ralmerex.activist.feature.home.code

object PSG00001 : Hunkuk("전체") { override val code = "" }
