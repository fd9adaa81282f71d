/*
 * Robolectric tests for ad failures and the popup composables. Failed opening-ad and reward-ad
 * loads must still reach their callbacks. Each popup's buttons must fire the expected callbacks in
 * order, and bounceClick must shrink a node while it is pressed. Content tests run in a plain
 * ComponentActivity, which is registered with the package manager before the compose rule starts.
 */
package io.github.ralmerex.activist.ads

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertHasClickAction
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import io.github.lanrolin.admobincompose.components.reward.rememberCustomRewardAd
import io.github.ralmerex.activist.FinishDialog
import io.github.ralmerex.activist.ui.AdFreeExitPopup
import io.github.ralmerex.activist.ui.ExitPopup
import io.github.ralmerex.activist.ui.NetworkErrorDialog
import io.github.ralmerex.activist.ui.bounceClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class AdsTest {
  /**
   * Not a rule on its own; it runs inside the RuleChain below, after the activity has been
   * registered.
   */
  private val rule = createComposeRule()

  // createComposeRule launches ComponentActivity, which the app's manifest does not declare.
  @get:Rule
  val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
    override fun before() {
      val app = ApplicationProvider.getApplicationContext<Application>()
      // outerRule makes this registration run before the compose rule tries to launch the
      // activity.
      shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
    }
  }).around(rule)
  /**
   * Labels appended by each callback in the order the callbacks fire; clickInOrder compares this
   * list with the labels it was given.
   */
  private val clicks = mutableListOf<String>()

  @Test
  fun failedOpeningAdLoadsStillComplete() {
    // A separately built activity for the opening-ad path, independent of the compose rule's
    // activity.
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    var completed = false
    var failure: LoadAdError? = null
    // The test expects completion to be signalled even though the load fails.
    activity.showOpeningAds("unit") { completed = true }
    // A direct fetch with its own callback captures the LoadAdError, proving that the load really
    // failed.
    AppOpenManager("unit", activity, object : AppOpenAd.AppOpenAdLoadCallback() {
      override fun onAdFailedToLoad(error: LoadAdError) { failure = error }
    }).fetchAd()
    // Idling the main looper runs the posted load callbacks before the asserts.
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(completed)
    assertNotNull(failure)
  }

  @Test
  fun failedRewardAdLoadReachesOnError() {
    var failure: LoadAdError? = null
    // Composing the reward ad starts a load; the test expects onError to receive an error.
    rule.setContent { rememberCustomRewardAd("unit", onError = { failure = it }) }
    // runOnIdle waits for composition and pending work before checking.
    rule.runOnIdle { assertNotNull(failure) }
  }

  /**
   * Clicks each label in turn, then requires the recorded callbacks to equal the labels exactly.
   * An extra, missing or reordered callback fails the test, so each callback must record its own
   * button's text.
   */
  private fun clickInOrder(vararg labels: String) {
    labels.forEach { rule.onNodeWithText(it).performClick() }
    rule.runOnIdle { assertEquals(labels.toList(), clicks) }
  }

  @Test
  fun exitPopupCallsBack() {
    // With no ad passed, the popup must still show its message and both buttons.
    rule.setContent { ExitPopup(ad = null, onDismiss = { clicks += "취소" }, onConfirm = { clicks += "종료" }) }
    rule.onNodeWithText("앱을 종료하시겠습니까?").assertExists()
    clickInOrder("취소", "종료")
  }

  @Test
  fun adFreeExitPopupCallsBack() {
    rule.setContent { AdFreeExitPopup(onDismiss = { clicks += "취소" }, onConfirm = { clicks += "종료" }) }
    rule.onNodeWithText("앱을 종료하시겠습니까?").assertExists()
    clickInOrder("취소", "종료")
  }

  @Test
  fun networkErrorDialogCallsBack() {
    rule.setContent { NetworkErrorDialog(ad = null, onConfirm = { clicks += "네트워크 설정" }) }
    clickInOrder("네트워크 설정")
  }

  @Test
  fun finishDialogCallsBack() {
    rule.setContent {
      // onDismissRequest also records, so a dismiss fired together with a button click would add
      // an entry and fail the order check.
      FinishDialog(ad = null, onFinishClick = { clicks += "종료" }, onCancelClick = { clicks += "닫기" },
        onDismissRequest = { clicks += "dismiss" })
    }
    clickInOrder("닫기", "종료")
  }

  @Test
  fun bounceClickShrinksWhilePressed() {
    // getBoundsInRoot reports dp, so the widths below are compared in dp.
    rule.setContent { Box(Modifier.size(100.dp).bounceClick().testTag("b")) }
    val node = rule.onNodeWithTag("b").assertHasClickAction()
    node.performTouchInput { down(center) }
    rule.waitForIdle()
    // While held, the width must be about 90dp, within 0.5dp.
    assertEquals(90f, node.getBoundsInRoot().let { it.right - it.left }.value, 0.5f)
    node.performTouchInput { up() }
    rule.waitForIdle()
    // After release, the node must return to its full 100dp width.
    assertEquals(100f, node.getBoundsInRoot().let { it.right - it.left }.value, 0.5f)
  }
}
