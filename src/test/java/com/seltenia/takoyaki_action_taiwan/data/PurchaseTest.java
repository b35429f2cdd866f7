/*
 * Tests a gold purchase from the engine's request to the store's result, using the billing and
 * tracking classes in stubs. buyGoldPack2 drives the whole flow. The two tests differ only in
 * IabHelper.paid, and check the error dialog or the activity result, the tracked payment and the
 * engine's saveGold call.
 */
package com.seltenia.takoyaki_action_taiwan.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.billing.bill.IabHelper;
import com.seltenia.Engine;
import com.seltenia.JniObject;
import com.seltenia.takoyaki_action_taiwan.takoyaki_action_taiwan;

import it.partytrack.sdk.Track;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
	@Before
	public void untracked() {
		// Track.tracked is a static list, so it is cleared before each test.
		Track.tracked.clear();
	}

	@After
	public void unpaid() {
		// paid is static, so it is reset to keep the paid test from affecting the other.
		IabHelper.paid = false;
	}

	// the engine asks for gold pack 2; the store's purchase screen answers
	actPurchaseAND buyGoldPack2() {
		takoyaki_action_taiwan game = Robolectric.buildActivity(takoyaki_action_taiwan.class).setup().get();
		JniObject.doGoldPurchase(2);
		// Builds the purchase activity from the intent the game started, the way the system would.
		actPurchaseAND purchase = Robolectric.buildActivity(actPurchaseAND.class, shadowOf(game).getNextStartedActivity()).setup().get();
		IntentForResult store = shadowOf(purchase).getNextStartedActivityForResult();
		assertEquals("500gold_get", store.intent.getStringExtra("sku"));
		// Even with RESULT_OK, the billing helper in stubs decides paid or unpaid by
		// IabHelper.paid alone.
		shadowOf(purchase).receiveResult(store.intent, Activity.RESULT_OK, new Intent());
		assertTrue(purchase.isFinishing());
		return purchase;
	}

	@Test
	public void unpaidPurchaseShowsTheErrorAndCancels() {
		actPurchaseAND purchase = buyGoldPack2();
		String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		assertTrue(message, message.startsWith("Error: Error purchasing: "));
		assertEquals(Activity.RESULT_CANCELED, shadowOf(purchase).getResultCode());
		assertTrue(Track.tracked.isEmpty());
	}

	@Test
	public void paidPurchaseTracksThePaymentAndSavesTheGold() {
		IabHelper.paid = true;
		actPurchaseAND[] purchase = new actPurchaseAND[1];
		// The one-slot array lets the lambda hand the activity out, since locals captured by a
		// lambda must be effectively final.
		String calls = Engine.calls(() -> purchase[0] = buyGoldPack2());
		assertEquals(Activity.RESULT_OK, shadowOf(purchase[0]).getResultCode());
		// In the tracker's format: item 500G, price 59.0, currency TWD, quantity 2.
		assertEquals(Arrays.asList("payment 500G 59.0 TWD 2"), Track.tracked);
		assertTrue(calls, calls.contains("engine: saveGold(2)"));
	}
}
