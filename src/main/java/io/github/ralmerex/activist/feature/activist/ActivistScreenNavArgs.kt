/*
 * Navigation argument for the activist screen, and mngNo may be null.
 */
package io.github.ralmerex.activist.feature.activist

data class ActivistScreenNavArgs(
  val mngNo: String?,
)
