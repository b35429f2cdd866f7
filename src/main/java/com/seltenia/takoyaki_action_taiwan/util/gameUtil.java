/*
 * Carries the engine's requests onto the one activity held in static state: confirm-or-cancel
 * popups whose confirm button calls back into JniObject, one-button notices, store purchases, the
 * leaderboard, tracking events, a banner and an interstitial. Dialogs, the banner and the
 * interstitial are built inside runOnUiThread, so callers need not be on the UI thread.
 * setActivity must run first. mDialog holds only the newest dialog, and doExitPopupClose dismisses
 * that one.
 */
package com.seltenia.takoyaki_action_taiwan.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.seltenia.JniObject;
import com.seltenia.takoyaki_action_taiwan.data.PurchaseData;

import it.partytrack.sdk.Track;

// What the engine asks for through JniObject: popups, purchases and ads on the launcher activity.
public class gameUtil {
	/**
	 * Set by setActivity. Every method but doPartyEvent uses it, and those that call methods on it
	 * throw NullPointerException while it is still null.
	 */
	static Activity mActivity;
	/**
	 * Overwritten by each popup or notice, so only the newest one can be dismissed from here.
	 */
	static AlertDialog mDialog;
	/**
	 * Created once by banner and kept, so show and hide act on one view instead of adding more.
	 */
	static AdView mAdView;
	/**
	 * Replaced on each doAdAllHas. Null until the first call, which doAdAllView checks for.
	 */
	static InterstitialAd mInterstitial;

	/**
	 * Shared by the exit popup's confirm button and doSmsExit. It runs on the UI thread in both,
	 * telling the engine to exit before the activity finishes.
	 */
	static final Runnable EXIT = new Runnable() {
		public void run() {
			JniObject.exitGame(0);
			mActivity.finish();
		}
	};

	public static void setActivity(Activity activity) {
		mActivity = activity;
	}

	// a popup: 確定 runs onOk, 取消 only closes it
	static void popup(final String message, final Runnable onOk) {
		// The onOk Runnable runs from the click listener, on the UI thread, so the engine
		// callbacks below are made from that thread.
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				mDialog = new AlertDialog.Builder(mActivity).setMessage(message)
						.setPositiveButton("確定", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								onOk.run();
							}
						}).setNegativeButton("取消", null).show();
			}
		});
	}

	static void notice(final String message) {
		// No negative button is set and the positive listener is null, so 確定 only dismisses the
		// dialog.
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				mDialog = new AlertDialog.Builder(mActivity).setMessage(message).setPositiveButton("確定", null).show();
			}
		});
	}

	/**
	 * item indexes PurchaseData.ITEM_CODE_GOOGLE, where GameUtilTest expects 7 to give
	 * perfect_play. It is stored before purchaseAct starts the purchase.
	 */
	static void buy(int item) {
		PurchaseData.setPurchaseNum(item);
		PurchaseData.purchaseAct(mActivity);
	}

	/**
	 * The shop index goes to buy unchanged. PurchaseTest expects 2 to reach the store as the
	 * 500gold_get product.
	 */
	public static void doGoldPurchase(int iShop) {
		buy(iShop);
	}

	/**
	 * Starts the same purchase as doFormalQu, but with no confirming popup.
	 */
	public static void doGoodChoice() {
		buy(7);
	}

	public static void doFormalQu() {
		popup("要購買正式版嗎？", new Runnable() {
			public void run() {
				buy(7);
			}
		});
	}

	public static void doNoHeart() {
		popup("愛心用完了，要購買愛心嗎？", new Runnable() {
			public void run() {
				buy(6);
			}
		});
	}

	public static void doFormal() {
		// Confirming only tells the engine. Unlike doFormalQu, no store purchase starts.
		popup("要解鎖正式版嗎？", new Runnable() {
			public void run() {
				JniObject.okdoFormal(0);
			}
		});
	}

	public static void doHeartPurchase() {
		popup("要用金幣補充愛心嗎？", new Runnable() {
			public void run() {
				JniObject.okHeartPurchase(0);
			}
		});
	}

	public static void doGameContinue() {
		popup("要繼續遊戲嗎？", new Runnable() {
			public void run() {
				JniObject.okGameContinue(0);
			}
		});
	}

	/**
	 * The index the engine sent comes back unchanged on confirm: 4 gives okTakoLockOpen(4).
	 */
	public static void doTakoLockOpen(final int iBuyItem) {
		popup("要解鎖這個章魚燒嗎？", new Runnable() {
			public void run() {
				JniObject.okTakoLockOpen(iBuyItem);
			}
		});
	}

	public static void doMissionNotOpen(final int iMission) {
		popup("任務尚未開放，要開啟嗎？", new Runnable() {
			public void run() {
				JniObject.saveMissionOpen(iMission);
			}
		});
	}

	public static void doFreePopup(final int iVecoin) {
		popup("要領取免費金幣嗎？", new Runnable() {
			public void run() {
				JniObject.doPopupCheck(iVecoin);
			}
		});
	}

	public static void doAviewPopup() {
		popup("要觀看廣告領取獎勵嗎？", new Runnable() {
			public void run() {
				JniObject.aviewOk(0);
			}
		});
	}

	public static void doNoGold() {
		popup("金幣不足，要前往金幣商店嗎？", new Runnable() {
			public void run() {
				JniObject.goldShop(0);
			}
		});
	}

	public static void doNoGoldItem() {
		popup("金幣不足，無法購買這個道具，要前往金幣商店嗎？", new Runnable() {
			public void run() {
				JniObject.itemShopGoldShop(0);
			}
		});
	}

	public static void doNoUpgradeGold() {
		popup("金幣不足，無法升級，要前往金幣商店嗎？", new Runnable() {
			public void run() {
				JniObject.upgradeGoldShop(0);
			}
		});
	}

	public static void doShopUpgrade() {
		popup("要前往升級商店嗎？", new Runnable() {
			public void run() {
				JniObject.upgradeShop(0);
			}
		});
	}

	public static void doNoHeartResult() {
		popup("愛心用完了，要回到主畫面嗎？", new Runnable() {
			public void run() {
				JniObject.noHeartMain(0);
			}
		});
	}

	public static void doExitPopup() {
		// Confirming runs EXIT, so exitGame reaches the engine before finish.
		popup("要結束遊戲嗎？", EXIT);
	}

	public static void doSmsExit() {
		// Ends the game without asking, by posting EXIT straight to the UI thread.
		mActivity.runOnUiThread(EXIT);
	}

	public static void doExitPopupClose() {
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				// Dismisses whatever popup or notice was shown last. Does nothing if no dialog was
				// ever shown.
				if (mDialog != null)
					mDialog.dismiss();
			}
		});
	}

	public static void doResumePopupCancle() {
		doExitPopupClose();
	}

	public static void doExitToast() {
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(mActivity, "再按一次返回鍵結束遊戲", Toast.LENGTH_SHORT).show();
			}
		});
	}

	public static void doNotFormal() {
		notice("試玩版無法使用，僅限正式版。");
	}

	public static void doNotFormalOk() {
		notice("已經是正式版了。");
	}

	public static void doFreeCheck() {
		notice("已經領取過免費禮物了。");
	}

	public static void doNoItem() {
		notice("沒有道具。");
	}

	public static void doNoItem2() {
		doNoItem();
	}

	public static void doNotBuyItem() {
		notice("這個道具無法購買。");
	}

	public static void doSubMissionNotOpen() {
		notice("子任務尚未開放。");
	}

	public static void doMoreGame() {
		// Not posted to the UI thread, unlike the dialog methods.
		mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Seltenia")));
	}

	public static void doLeaderBoard() {
		// GameUtilTest expects this to start gameCenterAct.
		PurchaseData.gamecenterAct(mActivity);
	}

	public static void doPartyEvent(int iEvent) {
		// The event id goes to the tracker unchanged.
		Track.event(iEvent);
	}

	public static void doAdmobShow() {
		banner(View.VISIBLE);
	}

	public static void doAdmobHide() {
		banner(View.GONE);
	}

	// the banner at the bottom of the activity, made when first asked for
	static void banner(final int visibility) {
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				// The first call adds the view to the bottom of the content FrameLayout. Later
				// calls only change its visibility. A hide before any show still creates the
				// banner and then hides it.
				if (mAdView == null) {
					mAdView = new AdView(mActivity);
					mActivity.addContentView(mAdView, new FrameLayout.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
				}
				mAdView.setVisibility(visibility);
			}
		});
	}

	public static void doAdAllHas() {
		// Runs on the caller's thread. It replaces any earlier interstitial, even a loaded one not
		// yet shown.
		mInterstitial = new InterstitialAd(mActivity);
		mInterstitial.loadAd();
	}

	public static void doAdAllView() {
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				// The null check covers doAdAllView before any doAdAllHas. isLoaded skips an ad
				// that has not loaded.
				if (mInterstitial != null && mInterstitial.isLoaded())
					mInterstitial.show();
			}
		});
	}
}
