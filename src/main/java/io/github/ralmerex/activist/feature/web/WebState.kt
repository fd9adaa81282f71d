/*
 * WebScreen's state; both fields are null until WebViewModel copies in its arguments.
 */
package io.github.ralmerex.activist.feature.web

data class WebState(
  val url: String? = null,
  val keyword: String? = null,
)
