/*
 * Holds the chosen product index and starts the purchase or leaderboard activity. Callers must
 * call setPurchaseNum before purchaseAct, because actPurchaseAND reads the index to pick the SKU
 * from ITEM_CODE_GOOGLE and later to credit the item.
 */
package com.seltenia.takoyaki_action_taiwan.data;

import android.app.Activity;
import android.content.Intent;

import com.seltenia.gameCenterAct;

public class PurchaseData {
	/**
	 * Index 0 is a placeholder. Indexes 1 to 7 are the product IDs, and actPurchaseAND matches
	 * them by number.
	 */
	public static final String ITEM_CODE_GOOGLE[] = {"0", "200gold_get", "500gold_get", "1200gold_get", "2900gold_get","18000gold_get", "10oct_get", "perfect_play"};
	public static int nPurchaseNum = 0;
	public static void setPurchaseNum(int nNum) {
		nPurchaseNum = nNum;
	}
	public static int getPurchaseNum() {
		return nPurchaseNum;
	}
	/**
	 * Starts the in-app purchase activity.
	 * 
	 * @param activity
	 */
	public static void purchaseAct(Activity activity) {
		// Any exception from startActivity is swallowed, so a failed launch gives the caller no
		// signal.
		try {
			activity.startActivity(new Intent(activity, actPurchaseAND.class));
		} catch (Exception e) {
		}
	}
	public static void gamecenterAct(Activity activity) {
			try {
				activity.startActivity(new Intent(activity, gameCenterAct.class));
			} catch (Exception e) {
			}
	}
}
