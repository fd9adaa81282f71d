/*
 * Screen state whose URL carries mngNo as a query parameter.
 */
package io.github.ralmerex.activist.feature.activist

data class ActivistState(
  val mngNo: String? = null,
) {
  /**
   * A null mngNo is interpolated as the literal text null.
   */
  val url: String
    get() = "https://e-gonghun.mpva.go.kr/user/ContribuReportDetail.do?goTocode=20001&pageTitle=Report&mngNo=$mngNo"
}
