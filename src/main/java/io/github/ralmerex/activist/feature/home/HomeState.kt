/*
 * Holds an immutable snapshot of the home screen's option lists, current filter selections,
 * selected item, text input and result pair, with a default for every field. The derived
 * filteredText turns the four current selections into one display label.
 */
package io.github.ralmerex.activist.feature.home

import io.github.ralmerex.activist.feature.home.code.Gender
import io.github.ralmerex.activist.feature.home.code.Hunkuk
import io.github.ralmerex.activist.feature.home.code.Nationality
import io.github.ralmerex.activist.feature.home.code.PSG00001
import io.github.ralmerex.activist.feature.home.code.UGC00001
import io.github.ralmerex.activist.feature.home.code.WorkoutAffil
import io.github.ralmerex.model.IndependenceActivistUiModel

data class HomeState(
  val selectedItem: IndependenceActivistUiModel? = null,
  val hunkukList: List<Hunkuk> = emptyList(),
  val selectedHunkuk: Hunkuk = PSG00001,
  val workoutAffilList: List<WorkoutAffil> = emptyList(),
  val selectedWorkoutAffil: WorkoutAffil = UGC00001,
  val genderList: List<Gender> = emptyList(),
  val selectedGender: Gender = Gender.MaleAndFemale,
  val textFieldValue: String? = null,
  val nationalityList: List<Nationality> = emptyList(),
  val selectedNationality: Nationality = Nationality.Global,
  val resultText: Pair<String, String>? = null) {
  /**
   * Computed on every read rather than stored, so a copy() with new selections always yields a
   * matching label.
   */
  val filteredText: String
    get() = getFilteredText(
      selectedHunkuk,
      selectedWorkoutAffil,
      selectedGender,
      selectedNationality
    )

  private fun getFilteredText(
    hunkuk: Hunkuk, workoutAffil: WorkoutAffil,
    gender: Gender, nationality: Nationality
  ): String {
    // Each part is a fixed escape-sequence prefix immediately followed by the selection's name,
    // with no separator between them.
    val t1 = "\uD83C\uDFC5${hunkuk.name}"
    val t2 = "\uD83D\uDD25${workoutAffil.name}"
    val t3 = "\uD83D\uDC6B${gender.name}"
    val t4 = "\uD83C\uDF0F${nationality.name}"
    // The four parts are joined by single spaces; selections named A, B, C and D give "<p1>A <p2>B
    // <p3>C <p4>D".
    return "$t1 $t2 $t3 $t4"
  }

}
