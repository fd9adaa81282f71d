/*
 * Builds the month-activist screen: a top bar, month and year pickers, the activist list for the
 * chosen period, and a bottom sheet with the selected activist's details and three search buttons.
 * Data comes in through MonthActivistState and user actions go out through event. A row tap also
 * opens the sheet, and the sheet's buttons close it before sending ExternalSearch. startYoutube
 * opens a video search for the current month.
 */
package io.github.ralmerex.activist.feature.month

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import io.github.ralmerex.activist.feature.MainEvent
import io.github.ralmerex.activist.feature.MonthActivistEvent
import io.github.ralmerex.activist.feature.home.ActivistItem
import io.github.ralmerex.activist.feature.home.components.IndependenceActivistBottomSheet
import io.github.ralmerex.activist.ui.SEARCH_URL_DAUM
import io.github.ralmerex.activist.ui.SEARCH_URL_GOOGLE
import io.github.ralmerex.activist.ui.SEARCH_URL_NAVER
import io.github.ralmerex.activist.ui.applyFadingEdge
import io.github.ralmerex.activist.ui.applyHorizontalPadding
import io.github.ralmerex.activist.ui.daumColorString
import io.github.ralmerex.activist.ui.naverColorString
import java.time.LocalDate
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
fun MonthActivistScreenContent(
  state: MonthActivistState,
  event: (MainEvent) -> Unit,
) {
  val context = LocalContext.current
  val scope = rememberCoroutineScope()
  // skipHalfExpanded makes the sheet move between hidden and fully expanded with no half-open
  // stop.
  val sheetState =
    rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
  // Saveable, so the buttons still match the view model's list on the way back from a search.
  val selectedMonth = rememberSaveable { mutableStateOf(LocalDate.now().monthValue) }
  // Defaults to the current year, the last entry of yearList.
  val selectedYear = rememberSaveable { mutableStateOf(LocalDate.now().year) }
  // Plain remember: which picker is open is reset on configuration change, while the selection
  // itself is saved.
  val isSelectMonth = remember { mutableStateOf(false) }
  val isSelectYear = remember { mutableStateOf(false) }
  val monthList = remember { (1..12).toList() }
  // Years run from 1919 up to and including the current year, so the list gains an entry each new
  // year.
  val yearList = remember { (1919..LocalDate.now().year).toList() }
  // Kept here rather than inside the picker, so the year list's scroll position survives the
  // picker being hidden and shown again.
  val yearListState = rememberLazyListState()

  // The sheet closes before the search opens, so it is not still open on the way back.
  val search: (String) -> Unit = { url ->
    state.selectedItem?.let { item ->
      scope.launch {
        // A null selectedItem skips the whole block, so a search button does nothing when no
        // activist is chosen.
        sheetState.hide()
        event(MonthActivistEvent.ExternalSearch(url, item.nameKo))
      }
    }
  }

  Box(modifier = Modifier.fillMaxSize()) {
    Scaffold(
      topBar = {
        CenterAlignedTopAppBar(
          title = { Text(text = "이달의 독립운동가") },
          navigationIcon = { MonthBackButton(event)() },
          actions = { YoutubeButton(context)(this) },
        )
      },
    ) { paddingValues ->
      Column(modifier = Modifier.padding(paddingValues)) {
        Row(modifier = Modifier.applyHorizontalPadding()) {
          TextButton(onClick = PickerToggle(isSelectMonth, isSelectYear)) {
            // The first call builds the composable and the trailing () renders it; the same
            // pattern recurs below.
            SelectedMonthText(selectedMonth)()
            PickerArrow(isSelectMonth)()
          }
          TextButton(onClick = PickerToggle(isSelectYear, isSelectMonth)) {
            SelectedYearText(selectedYear)()
            PickerArrow(isSelectYear)()
          }
        }
        // MonthPicker gets this@Column so its labels can use Column weights, and (this) passes the
        // AnimatedVisibilityScope its invoke expects.
        AnimatedVisibility(visible = isSelectMonth.value) {
          MonthPicker(
            monthList, selectedMonth, isSelectMonth, event, selectedYear, this@Column
          )(this)
        }
        // yearPicker returns the content lambda itself, so it is passed as content rather than
        // invoked, along with the hoisted yearListState.
        AnimatedVisibility(
          visible = isSelectYear.value,
          content = yearPicker(
            yearListState, yearList, selectedYear, isSelectYear, event, selectedMonth
          ),
        )
        // weight(1f) gives the list the height left under the pickers, so an open picker shrinks
        // the list instead of pushing it off screen.
        LazyColumn(modifier = Modifier.weight(1f).applyFadingEdge()) {
          items(state.items.orEmpty()) { item ->
            ListItem(
              modifier = Modifier.clickable(
                onClick = MonthActivistClick(event, item, scope, sheetState)
              ),
              icon = {
                Box(modifier = Modifier.size(40.dp)) {
                  // The 40 dp box sets the photo's size, since activistPhoto applies no size of
                  // its own.
                  activistPhoto(item)()
                }
              },
              text = { Text(text = item.koAndChName) },
            )
          }
        }
      }
    }
    // The content lambda receives the sheet's scroll state, which the column below needs for
    // verticalScroll.
    IndependenceActivistBottomSheet(sheetState, {}) { scrollState ->
      val item = state.selectedItem
      Column(
        modifier = Modifier
          .applyHorizontalPadding()
          .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(8.dp),
      ) {
        // Each field falls back to an empty string when nothing is selected, so the sheet can be
        // laid out before any row is tapped.
        ActivistItem("관리번호", item?.mngNo.orEmpty())
        ActivistItem("성명", item?.nameKo.orEmpty())
        ActivistItem("한자", item?.nameCh.orEmpty())
        ActivistItem("생년월일", item?.birthday.orEmpty())
        ActivistItem("사망년월일", item?.dateOfDeath.orEmpty())
        ActivistItem("포상훈격", item?.hunkuk.orEmpty())
        ActivistItem("공적개요", item?.achivement.orEmpty())
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
          TextButton(onClick = { search(SEARCH_URL_GOOGLE) }) { Text(text = "Google") }
          TextButton(onClick = { search(SEARCH_URL_NAVER) }) { Text(text = naverColorString()) }
          TextButton(onClick = { search(SEARCH_URL_DAUM) }) { Text(text = daumColorString()) }
        }
      }
    }
  }
}

/**
 * Opens a YouTube search for this month's independence activists.
 */
fun Context.startYoutube() {
  // The month number is joined to a Korean suffix and Uri-encoded for the query; in March the raw
  // text is "3월의 독립운동가".
  val query = Uri.encode("${LocalDate.now().monthValue}월의 독립운동가")
  // ACTION_VIEW lets whichever installed app handles the link open the search results.
  val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/results?search_query=$query"))
  // A context that is not an Activity, such as the application context, needs
  // FLAG_ACTIVITY_NEW_TASK or startActivity throws.
  if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
  startActivity(intent)
}
