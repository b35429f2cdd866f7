/*
 * Calls gameUtil through JniObject, as the engine does, on a freshly set-up launcher activity.
 * Each test checks dialogs, started activities, the toast, tracking or ads. Button presses run
 * inside Engine.calls, so a test can read which engine callbacks a press caused.
 */
package com.seltenia.takoyaki_action_taiwan.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.seltenia.Engine;
import com.seltenia.JniObject;
import com.seltenia.gameCenterAct;
import com.seltenia.takoyaki_action_taiwan.data.PurchaseData;
import com.seltenia.takoyaki_action_taiwan.data.actPurchaseAND;
import com.seltenia.takoyaki_action_taiwan.takoyaki_action_taiwan;

import it.partytrack.sdk.Track;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameUtilTest {
	takoyaki_action_taiwan game;

	@Before
	public void start() {
		// Setting up the activity also runs onCreate, which gives gameUtil this activity.
		game = Robolectric.buildActivity(takoyaki_action_taiwan.class).setup().get();
	}

	static AlertDialog shown(String message) {
		// Returns the latest dialog after checking that it is showing and carries the given
		// message.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(message, shadowOf(dialog).getMessage().toString());
		return dialog;
	}

	static String press(AlertDialog dialog, int button) {
		return Engine.calls(() -> {
			// After the click, the main looper is idled so that work posted by the click runs
			// before the capture ends.
			dialog.getButton(button).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		});
	}

	String started() {
		// Each call takes the next started activity, so calls return them in the order they were
		// started.
		return shadowOf(game).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void popupConfirmReachesTheEngineCancelOnlyClosesNoticeHasOneButton() {
		JniObject.doNoGold(0);
		assertTrue(press(shown("金幣不足，要前往金幣商店嗎？"), DialogInterface.BUTTON_POSITIVE).contains("engine: goldShop(0)"));

		JniObject.doTakoLockOpen(4);
		AlertDialog popup = shown("要解鎖這個章魚燒嗎？");
		// Cancel sends nothing to the engine and only closes the popup.
		assertFalse(press(popup, DialogInterface.BUTTON_NEGATIVE).contains("engine:"));
		assertFalse(popup.isShowing());
		// A second request opens a new popup, because the cancelled one stays closed.
		JniObject.doTakoLockOpen(4);
		assertTrue(press(shown("要解鎖這個章魚燒嗎？"), DialogInterface.BUTTON_POSITIVE).contains("engine: okTakoLockOpen(4)"));

		JniObject.doNoItem2(0);
		// A notice sets no negative button, so that button is GONE.
		assertEquals(View.GONE, shown("沒有道具。").getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
	}

	@Test
	public void purchasesAndTheLeaderboardStartTheirActivities() {
		JniObject.doFormalQu(0);
		press(shown("要購買正式版嗎？"), DialogInterface.BUTTON_POSITIVE);
		assertEquals(actPurchaseAND.class.getName(), started());
		// Reads back the index buy stored: 7 gives perfect_play.
		assertEquals("perfect_play", PurchaseData.ITEM_CODE_GOOGLE[PurchaseData.getPurchaseNum()]);

		JniObject.doLeaderBoard(0);
		assertEquals(gameCenterAct.class.getName(), started());
	}

	@Test
	public void exitPopupClosesOrEndsTheGame() {
		JniObject.doExitPopup(0);
		AlertDialog popup = shown("要結束遊戲嗎？");
		// The close request arrives while the popup is showing and dismisses it.
		JniObject.doExitPopupClose(0);
		assertFalse(popup.isShowing());

		JniObject.doExitPopup(0);
		assertTrue(press(shown("要結束遊戲嗎？"), DialogInterface.BUTTON_POSITIVE).contains("engine: exitGame(0)"));
		// EXIT finishes the activity right after exitGame.
		assertTrue(game.isFinishing());
	}

	@Test
	public void toastTrackingAndAds() {
		JniObject.doExitToast(0);
		assertEquals("再按一次返回鍵結束遊戲", ShadowToast.getTextOfLatestToast());

		JniObject.doPartyEvent(5);
		assertEquals("event 5", Track.tracked.get(Track.tracked.size() - 1));

		JniObject.doAdmobShow(0);
		ViewGroup content = game.findViewById(android.R.id.content);
		// addContentView appends, so the banner is the content view's last child.
		View banner = content.getChildAt(content.getChildCount() - 1);
		assertTrue(banner instanceof AdView);
		assertEquals(View.VISIBLE, banner.getVisibility());
		JniObject.doAdmobHide(0);
		// The same view instance is hidden, not removed.
		assertEquals(View.GONE, banner.getVisibility());

		JniObject.doAdAllHas(0);
		JniObject.doAdAllView(0);
		// The interstitial in stubs shows a full-screen Dialog with a content view, so finding one
		// means show ran.
		assertTrue(ShadowDialog.getLatestDialog().findViewById(android.R.id.content) != null);
	}
}
