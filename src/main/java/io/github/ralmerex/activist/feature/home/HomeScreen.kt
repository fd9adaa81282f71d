/*
 * Builds the app's start screen. It has a top bar with a search field and a filter button, a paged
 * list of activist records, and one modal bottom sheet whose content switches between the selected
 * record's details and the search filter. The view model's state flow supplies the title, the
 * result line and the selected record, and its pager supplies the list rows. Typed text goes
 * through onSearchValueChange, which updates the model at once and refreshes the pager only after
 * a pause. The pending refresh is kept in a remembered AtomicReference so the next change can
 * cancel it.
 */
package io.github.ralmerex.activist.feature.home

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.ListItem
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootNavGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import io.github.ralmerex.activist.feature.destinations.ActivistScreenDestination
import io.github.ralmerex.activist.feature.destinations.MonthActivistScreenDestination
import io.github.ralmerex.activist.feature.home.components.IndependenceActivistBottomSheet
import io.github.ralmerex.activist.feature.home.components.IndependenceActivistFilter
import io.github.ralmerex.activist.feature.home.components.SheetKey
import io.github.ralmerex.activist.feature.home.components.TableCell
import io.github.ralmerex.activist.ui.BottomBanner
import io.github.ralmerex.activist.ui.SEARCH_URL_DAUM
import io.github.ralmerex.activist.ui.SEARCH_URL_GOOGLE
import io.github.ralmerex.activist.ui.SEARCH_URL_NAVER
import io.github.ralmerex.activist.ui.Spacer
import io.github.ralmerex.activist.ui.Weight
import io.github.ralmerex.activist.ui.applyFadingEdge
import io.github.ralmerex.activist.ui.applyHorizontalPadding
import io.github.ralmerex.model.IndependenceActivistUiModel
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@RootNavGraph(start = true)
@Destination
@Composable
fun HomeScreen(navigator: DestinationsNavigator, model: HomeViewModel = hiltViewModel()) {
  val context = LocalContext.current
  // Chooses what the single bottom sheet shows. The filter button and the list-row builder both
  // get this state, and the sheet body reads it on every composition, so it must be set before the
  // sheet is shown. It starts as Activist.
  val sheetKeyState = remember { mutableStateOf<SheetKey>(SheetKey.Activist) }
  // With skipHalfExpanded set, show() moves straight to the expanded state and never stops half
  // open.
  val sheetState =
    rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
  // Both the State object and its by-delegated value are kept. The State is handed to the search
  // field and the clear button so they can read the latest value themselves, while homeState is
  // read directly in this function.
  val homeStateDelegate = model.state.collectAsStateWithLifecycle()
  val homeState by homeStateDelegate

  val items = model.pager.collectAsLazyPagingItems()
  val listState = rememberLazyListState()
  val coroutineScope = rememberCoroutineScope()
  val textFieldFocused = remember { mutableStateOf(false) }
  val manager = LocalFocusManager.current
  val requester = remember { FocusRequester() }
  // Remembered so the pending refresh job survives recomposition. Without remember, each
  // recomposition would start with an empty reference and lose the job that the next change must
  // cancel.
  val debounceJob = remember { AtomicReference<Job?>(null) }
  // The list-row builder writes this from the paging refresh state, and the overlay below reads
  // it.
  val refreshLoading = remember { mutableStateOf(false) }

  Scaffold(
    modifier = Modifier,
    topBar = {
      Column(modifier = Modifier.applyHorizontalPadding()) {
        // The title is the model's filteredText, so it changes whenever a filter is applied.
        CenterAlignedTopAppBar(title = {
          Text(text = homeState.filteredText)
        }, navigationIcon = {
          IconButton(onClick = {
            navigator.navigate(MonthActivistScreenDestination)
          }) {
            Icon(imageVector = Icons.Default.Info, contentDescription = null)
          }
        }, actions = {
          IconButton(onClick = {
            manager.clearFocus()
            coroutineScope.launch {
              // The key is switched before the toggle. If the sheet is already open, for example
              // with a record's details, this tap hides it, but the key has still become
              // SearchFilter.
              sheetKeyState.value = SheetKey.SearchFilter
              if (sheetState.isVisible.not()) {
                sheetState.show()
              } else {
                sheetState.hide()
              }
            }
          }) {
            Icon(imageVector = Icons.Default.List, contentDescription = null)
          }
        })
        ListItem(
          modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, Color.LightGray, RoundedCornerShape(100.dp))
            .applyHorizontalPadding(),
          icon = {
            IconButton(onClick = {
              if (textFieldFocused.value) {
                // Clearing focus leaves the field. textFieldFocused is expected to follow because
                // SearchTextField receives the same state.
                manager.clearFocus()
              } else {
                // The requester reaches the field only because the same FocusRequester instance is
                // passed to SearchTextField below.
                requester.requestFocus()
              }
            }) {
              Icon(
                imageVector = if (textFieldFocused.value) Icons.Default.ArrowBack else Icons.Default.Search,
                contentDescription = null
              )
            }
          },
          trailing = {
            SearchClearButton(homeStateDelegate, model, debounceJob, coroutineScope, items)()
          },
          text = {
            SearchTextField(
              requester, textFieldFocused, homeStateDelegate, model, debounceJob, coroutineScope, items
            )()
          }
        )
        // resultText is a pair of strings. When it is null, the result line is not drawn at all.
        homeState.resultText?.let {
          SearchResultInfo(first = it.first, second = it.second)
        }
      }
    },
    bottomBar = { BottomBanner() },
    content = { paddingValues ->
      LazyColumn(
        modifier = Modifier
          .padding(paddingValues)
          .applyFadingEdge(),
        state = listState
      ) {
        // Besides the rows, this copies the paging refresh state into refreshLoading, which drives
        // the centred spinner drawn over the list below.
        ActivistListItems(
          items, model, coroutineScope, manager, sheetState, sheetKeyState, refreshLoading
        )(this)
      }
      if (refreshLoading.value) {
        // It is drawn after the LazyColumn, so it sits on top of the list. The same paddingValues
        // keep it inside the area between the top and bottom bars.
        Box(
          modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize(),
          contentAlignment = Alignment.Center,
          content = ComposableSingletonsHomeScreen.refreshIndicator
        )
      }
    })
  IndependenceActivistBottomSheet(sheetState, {}) { scrollState ->
    when (sheetKeyState.value) {
      SheetKey.Activist -> {
        // selectedItem may be null. Every field then falls back to an empty string through
        // orEmpty, so the sheet still lays out.
        val filteredItem = homeState.selectedItem

        Column(
          modifier = Modifier
            .applyHorizontalPadding()
            .verticalScroll(scrollState),
          verticalArrangement = Arrangement.spacedBy(8.dp),
          horizontalAlignment = Alignment.Start
        ) {
          // If loading the image fails, the imageError content is shown in its place.
          SubcomposeAsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
              .data(filteredItem?.profileImageUrl.orEmpty())
              .crossfade(true)
              .build(),
            contentDescription = null,
            error = ComposableSingletonsHomeScreen.imageError
          )
          // Each ActivistItem makes one label and value row. The list of fields is fixed, and an
          // absent value shows as a blank cell rather than removing the row.
          ActivistItem("관리번호", filteredItem?.mngNo.orEmpty())
          ActivistItem("성명", filteredItem?.nameKo.orEmpty())
          ActivistItem("한자", filteredItem?.nameCh.orEmpty())
          ActivistItem("성별", filteredItem?.sex.orEmpty())
          ActivistItem("생년월일", filteredItem?.birthday.orEmpty())
          ActivistItem("사망년월일", filteredItem?.dateOfDeath.orEmpty())
          ActivistItem("포상년도", filteredItem?.judgeYear.orEmpty())
          ActivistItem("포상훈격", filteredItem?.hunkuk.orEmpty())
          ActivistItem("본적", filteredItem?.birthPlace.orEmpty())
          Divider()
          Column(
            Modifier.fillMaxWidth()
          ) {
            // These two blocks put the heading above a full-width body instead of using the label
            // and value rows, so long achievement text can wrap across the whole sheet width.
            Text("공적개요", fontSize = 15.sp, style = TextStyle.Default.copy(fontWeight = FontWeight.Bold))
            Text(filteredItem?.achivement.orEmpty(), fontSize = 15.sp)
          }
          Column(
            Modifier.fillMaxWidth()
          ) {
            Text("공적개요 국한문병기", fontSize = 15.sp, style = TextStyle.Default.copy(fontWeight = FontWeight.Bold))
            Text(filteredItem?.achivementKo.orEmpty(), fontSize = 15.sp)
          }
          Column(
            Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
          ) {
            Row(
              Modifier.fillMaxWidth(),
              horizontalArrangement = Arrangement.Start
            ) {
              Weight(1f)
              // The Google, Naver and Daum buttons share WebSearchClick and differ only in the
              // base URL constant. Each one also gets the selected item and the navigator.
              TextButton(onClick = WebSearchClick(SEARCH_URL_GOOGLE, filteredItem, navigator)) {
                Text(text = "Google")
              }
              Weight(1f)
              TextButton(
                onClick = WebSearchClick(SEARCH_URL_NAVER, filteredItem, navigator),
                content = ComposableSingletonsHomeScreen.naverText
              )
              Weight(1f)
              TextButton(
                onClick = WebSearchClick(SEARCH_URL_DAUM, filteredItem, navigator),
                content = ComposableSingletonsHomeScreen.daumText
              )
              Weight(1f)
              // The detail page gets mngNo. With no selected item the tap does nothing.
              TextButton(onClick = {
                filteredItem?.let { navigator.navigate(ActivistScreenDestination(it.mngNo)) }
              }) {
                Text(text = "상세정보")
              }
              Weight(1f)
            }

            // The share text is the record's shareText, or an empty string when nothing is selected.
            IconButton(
              onClick = ShareClick(context, filteredItem),
              content = ComposableSingletonsHomeScreen.shareIcon
            )
          }
          Spacer(100.dp)
        }
      }

      SheetKey.SearchFilter -> {
        // The sheet closes first, then the model takes the new filter and the list reloads and
        // jumps back to the top. Without the scroll the old offset would be kept.
        IndependenceActivistFilter(
          sheetState = sheetState,
          state = homeState,
          onApplyFilterClick =
            ApplyFilterClick(coroutineScope, sheetState, model, items, listState),
          scrollState = scrollState
        )
      }

      else -> {}
    }
  }
}

// Refreshes the list only after the input has been idle for a second.
internal fun onSearchValueChange(
  viewModel: HomeViewModel,
  debounceJob: AtomicReference<Job?>,
  scope: CoroutineScope,
  lazyPagingItems: LazyPagingItems<IndependenceActivistUiModel>,
  value: String
) {
  // The model is updated right away so the field shows each keystroke. Only the pager refresh is
  // delayed.
  viewModel.onTextFieldValueChanged(value)
  // This cancels the refresh left from the previous change. Example: "a" typed at 0 ms and "ab" at
  // 300 ms. The first job is cancelled at 300 ms, and the only refresh runs at about 1300 ms.
  debounceJob.get()?.cancel()
  // The job runs in the caller's scope, so if that scope is cancelled (the screen leaves
  // composition) a pending refresh is dropped with it.
  debounceJob.set(scope.launch {
    delay(1000L)
    lazyPagingItems.refresh()
  })
}

/**
 * A bold cell whose default weight is 1, against Value's default of 3. ActivistItem relies on both
 * defaults.
 */
@Composable
private fun RowScope.Label(
  text: String,
  weight: Float = 1f,
  fontSize: TextUnit = 15.sp
) {
  TableCell(
    text = text,
    weight = weight,
    fontSize = fontSize, style = TextStyle.Default.copy(fontWeight = FontWeight.Bold)
  )
}

/**
 * A plain cell that differs from Label only in its weaker text style and default weight of 3.
 */
@Composable
private fun RowScope.Value(
  text: String,
  weight: Float = 3f,
  fontSize: TextUnit = 15.sp
) {
  TableCell(
    text = text,
    weight = weight,
    fontSize = fontSize
  )
}

/**
 * Sends plain text through the system share chooser. A null shareText is sent as an empty string,
 * so the intent always carries EXTRA_TEXT.
 */
fun Context.startShare(shareText: String?) {
  val share = Intent(Intent.ACTION_SEND)
  share.type = "text/plain"
  share.putExtra(Intent.EXTRA_TEXT, shareText.orEmpty())
  // No activity options are passed. The chooser title is the fixed string given to createChooser.
  ContextCompat.startActivity(
    this,
    Intent.createChooser(share, "공유하기"),
    null
  )
}

@Composable
private fun SearchResultInfo(
  first: String,
  second: String,
) {
  // Shows the pair from resultText as a single centred line.
  Text(
    buildAnnotatedString {
      // The first part is drawn in blue, and the second part follows directly after it with no
      // separator added.
      withStyle(SpanStyle(color = Color.Blue)) {
        append(first)
      }
      append(second)
    },
    modifier = Modifier.fillMaxWidth(),
    fontSize = 12.sp,
    textAlign = TextAlign.Center
  )
}

@Composable
fun ActivistItem(label: String, value: String) {
  // Top alignment keeps the label level with the first line of a value that wraps over several
  // lines.
  Row(
    Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    Label(label)
    Value(value)
  }
}
