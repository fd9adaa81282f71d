/*
 * Adapts one activist record for display. Plain fields pass through, nullable ones default to
 * empty, and a few values are composed, such as the year-only life span, the combined name and a
 * multi-line share text. Equality and hashing rest only on the wrapped record.
 */
package io.github.ralmerex.model

data class IndependenceActivistUiModel(private val item: IndependenceActivist) {

  // Leading four characters of a date string; the whole string if it is shorter.
  private fun getYear(s: String): String {
    // For example, "18950301" gives "1895", while "189" makes substring throw and falls back to
    // "189".
    return try {
      return s.substring(0, 4)
    } catch (e: Exception) {
      s
    }
  }

  val achivement: String
    get() = item.ACHIVEMENT

  val achivementKo: String
    get() = item.ACHIVEMENT_KO ?: ""

  /**
   * Joins the large, mid and small region parts with single spaces.
   */
  val birthPlace: String
    get() = ("${item.REGISTER_LARGE_DIV} " + "${item.REGISTER_MID_DIV} " + item.REGISTER_SMALL_DIV)

  val hunkuk: String
    get() = item.HUNKUK

  val judgeYear: String
    get() = item.JUDGE_YEAR

  val workoutAffil: String
    get() = item.WORKOUT_AFFIL

  /**
   * For example, BIRTHDAY "18950301" and LASTDAY "19450815" give "1895 ~ 1945".
   */
  val birthAndDeath: String
    get() = getYear(item.BIRTHDAY) + " ~ " + getYear(item.LASTDAY)

  val birthday: String
    get() = item.BIRTHDAY

  val dateOfDeath: String
    get() = item.LASTDAY

  val sex: String
    get() = item.SEX

  val koAndChName: String
    get() = item.NAME_KO + "(" + item.NAME_CH + ")"

  val nameKo: String
    get() = item.NAME_KO

  val nameCh: String
    get() = item.NAME_CH

  val mngNo: String
    get() = item.MNG_NO

  val profileImageUrl: String
    get() = item.profileImageUrl ?: ""

  /**
   * Writes one labelled line per field, each ending in a newline, and uses full dates rather than
   * years.
   */
  val shareText: String
    get() {
      return "관리번호: " + mngNo + "\n" +
        "성명: " + nameKo + "\n" +
        "한자: " + nameCh + "\n" +
        "성별: " + sex + "\n" +
        "생년월일: " + birthday + "\n" +
        "사망년월일: " + dateOfDeath + "\n" +
        "포상년도: " + judgeYear + "\n" +
        "포상훈격: " + hunkuk + "\n" +
        "본적: " + birthPlace + "\n" +
        "공적개요: " + achivement + "\n" +
        "공적개요 국한문병기: " + achivementKo + "\n"
    }

}

fun IndependenceActivist.asUiModel(): IndependenceActivistUiModel = IndependenceActivistUiModel(this)
