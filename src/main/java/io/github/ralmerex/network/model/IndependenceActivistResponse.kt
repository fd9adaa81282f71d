/*
 * Holds one decoded record as plain string fields that kotlinx.serialization fills from matching
 * keys.
 */
package io.github.ralmerex.network.model

import kotlinx.serialization.Serializable

/**
 * Keys map to property names verbatim; every field except ACHIVEMENT_KO must be present, which
 * alone falls back to null.
 */
@Serializable
data class IndependenceActivistResponse(
  val ACHIVEMENT: String,
  val ACHIVEMENT_KO: String? = null,
  val ADDRESS: String,
  val BIRTHDAY: String,
  val BIRTHDAY_EXT_NM: String,
  val BIRTHDAY_SL_NM: String,
  val DIFF_NAME: String,
  val HUNKUK: String,
  val JUDGE_YEAR: String,
  val LASTDAY: String,
  val LASTDAY_EXT_NM: String,
  val LASTDAY_SL_NM: String,
  val MNG_NO: String,
  val NAME_CH: String,
  val NAME_KO: String,
  val REGISTER_LARGE_DIV: String,
  val REGISTER_MID_DIV: String,
  val REGISTER_SMALL_DIV: String,
  val SEX: String,
  val WORKOUT_AFFIL: String
)
