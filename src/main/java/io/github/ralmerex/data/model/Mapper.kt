/*
 * Converts network response models into domain models. The list mapper copies the paging counters
 * and hands each item to the single-item mapper, which also adds an image URL built from the
 * backend base URL.
 */
package io.github.ralmerex.data.model

import io.github.ralmerex.model.IndependenceActivist
import io.github.ralmerex.model.IndependenceActivistList
import io.github.ralmerex.network.BuildConfig
import io.github.ralmerex.network.model.IndependenceActivistListResponse
import io.github.ralmerex.network.model.IndependenceActivistResponse

/**
 * Copies every response field unchanged and adds profileImageUrl from BuildConfig.BACKEND_URL and
 * MNG_NO. For example, MNG_NO 123 gives <BACKEND_URL>/hise/ua/getImage.do?mngNo=123&type=CH.
 */
fun IndependenceActivistResponse.asIndependenceActivist() = IndependenceActivist(
  ACHIVEMENT = ACHIVEMENT,
  ACHIVEMENT_KO = ACHIVEMENT_KO,
  ADDRESS = ADDRESS,
  BIRTHDAY = BIRTHDAY,
  BIRTHDAY_EXT_NM = BIRTHDAY_EXT_NM,
  BIRTHDAY_SL_NM = BIRTHDAY_SL_NM,
  DIFF_NAME = DIFF_NAME,
  HUNKUK = HUNKUK,
  JUDGE_YEAR = JUDGE_YEAR,
  LASTDAY = LASTDAY,
  LASTDAY_EXT_NM = LASTDAY_EXT_NM,
  LASTDAY_SL_NM = LASTDAY_SL_NM,
  MNG_NO = MNG_NO,
  NAME_CH = NAME_CH,
  NAME_KO = NAME_KO,
  REGISTER_LARGE_DIV = REGISTER_LARGE_DIV,
  REGISTER_MID_DIV = REGISTER_MID_DIV,
  REGISTER_SMALL_DIV = REGISTER_SMALL_DIV,
  SEX = SEX, WORKOUT_AFFIL = WORKOUT_AFFIL,
  profileImageUrl = "${BuildConfig.BACKEND_URL}/hise/ua/getImage.do?mngNo=$MNG_NO&type=CH"
)

/**
 * ITEMS is mapped entry by entry, but ITEM_COUNT and the other counters are copied as-is and are
 * not recomputed from the mapped list.
 */
fun IndependenceActivistListResponse.asIndependenceActivistList() =
  IndependenceActivistList(
    COUNT_PER_PAGE = COUNT_PER_PAGE,
    ITEMS = ITEMS.map { it.asIndependenceActivist() },
    ITEM_COUNT = ITEM_COUNT,
    PAGE_COUNT = PAGE_COUNT,
    PAGE_INDEX = PAGE_INDEX,
    TOTAL_COUNT = TOTAL_COUNT
  )
