/*
 * Navigation arguments for WebScreen, read back by WebViewModel as url and keyword.
 */
package io.github.ralmerex.activist.feature.web

data class WebScreenNavArgs(
  val url: String,
  val keyword: String,
)
