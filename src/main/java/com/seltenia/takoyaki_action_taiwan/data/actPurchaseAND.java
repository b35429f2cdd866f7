package com.seltenia.takoyaki_action_taiwan.data;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.billing.bill.IabHelper;
import com.billing.bill.IabResult;
import com.billing.bill.Inventory;
import com.billing.bill.Purchase;
import com.seltenia.JniObject;

import it.partytrack.sdk.Track;

public class actPurchaseAND extends Activity {
	final static String TAG = "Suda";
	// DEBUG TAG
	static String SKU_ID = "";
	IabHelper mHelper;
	String mOrderId;
	static final int RC_REQUEST = 10001; // arbitrary request code for the purchase flow
	private boolean bBuyItem = false;

	// Consumes an already owned purchase of the current item.
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		public void onQueryInventoryFinished(IabResult result,
				Inventory inventory) {
			if (result.isFailure()) {
				complain("Failed to query inventory: " + result);
				return;
			}

			if (inventory.getPurchase(SKU_ID) != null
					&& verifyDeveloperPayload(inventory.getPurchase(SKU_ID))) {

				mHelper.consumeAsync(inventory.getPurchase(SKU_ID),
						mConsumeFinishedListener);
				return;
			}
		}
	};

	// Callback for when a purchase is finished
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			if (result.isFailure()) {
				complain("Error purchasing: " + result);
				bBuyItem = false;
				return;
			}

			if (!verifyDeveloperPayload(purchase)) {
				complain("Error purchasing. Authenticity verification failed.");
				return;
			}

			if (purchase.getSku().equals(SKU_ID)) {
				bBuyItem = true;

				mHelper.consumeAsync(purchase, mConsumeFinishedListener);

				mOrderId = purchase.getOrderId();
			}

		}
	};

	// Called when consumption is complete
	IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
		public void onConsumeFinished(Purchase purchase, IabResult result) {

			if (!result.isSuccess()) {
				complain("Error while consuming: " + result);
			}

		}
	};

	boolean verifyDeveloperPayload(Purchase p) {
		String payload = p.getDeveloperPayload();

		/*
		 * TODO: verify that the developer payload of the purchase is correct.
		 * It will be the same one that
		 *
		 * you sent when initiating the purchase.
		 *
		 * WARNING: Locally generating a random string when starting a purchase
		 * and verifying it here might seem like a good approach, but this will
		 * fail in the case where the user purchases an item on one device and
		 * then
		 *
		 * uses your app on a different device, because on the other device you
		 * will not have access to the random string you originally generated.
		 *
		 * So a good developer payload has these characteristics:
		 *
		 * 1. If two different users purchase an item, the payload is different
		 * between them,
		 * so that one user's purchase can't be replayed to another user.
		 *
		 * 2. The payload must be such that you can verify it even when the app
		 * wasn't the
		 * one who initiated the purchase flow (so that items purchased by the
		 * user on
		 * one device work on other devices owned by the user).
		 *
		 * Using your own server to store and verify developer payloads across
		 * app
		 * installations is recommended.
		 */

		return true;
	}

	static public String getDeviceId(Context mContext) {
		TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getDeviceId();
	}

	private String getPhoneNumber() {

		String mPhoneNumber = getPhoneNumber2(this);

		byte[] bStr = mPhoneNumber.getBytes();

		bStr[0] += 33;
		bStr[1] += 47;
		bStr[2] += 15;
		bStr[3] += 17;
		bStr[4] += 19;
		bStr[5] += 21;
		bStr[6] += 23;
		bStr[7] += 25;
		bStr[8] += 27;
		bStr[9] += 29;

		if (mPhoneNumber.length() > 10)
			bStr[10] += 31;

		return new String(bStr);
	}

	static public String getPhoneNumber2(Context mContext) {

		TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);

		String number = "";

		try {

			if (tm.getLine1Number() != null) {
				number = tm.getLine1Number();

				if (number.length() <= 0) {
					number = getDeviceId(mContext);
				}

			}

		} catch (Exception e) {
			number = getDeviceId(mContext);
		}

		return number;

	}

	public void BuyItem() {
		SKU_ID = PurchaseData.ITEM_CODE_GOOGLE[PurchaseData.getPurchaseNum()];
		try {
			mHelper.launchPurchaseFlow(this, SKU_ID, RC_REQUEST,	mPurchaseFinishedListener, "");
		} catch (NullPointerException e) {

		} catch (IllegalStateException e) {

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String base64EncodedPublicKey = "BASE64_PUBLIC_KEY_PLACEHOLDER";

		// Some sanity checks to see if the developer (that's you!) really
		// followed the
		// instructions to run this sample (don't put these checks on your app!)
		if (base64EncodedPublicKey.contains("CONSTRUCT_YOUR")) {
			throw new RuntimeException(
					"Please put your app's public key in MainActivity.java. See README.");
		}

		// Create the helper, passing it our context and the public key to
		// verify signatures with
		mHelper = new IabHelper(this, base64EncodedPublicKey);

		// enable debug logging (for a production application, you should set
		// this to false).
		mHelper.enableDebugLogging(true);

			 mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			 public void onIabSetupFinished(IabResult result) {
			 if (!result.isSuccess()) {
			 complain("Problem setting up in-app billing: " + result);
			 return;
			 }
			 
			 mHelper.queryInventoryAsync(mGotInventoryListener);
			 BuyItem();
			 }
			 });
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}else{
		if (bBuyItem) {
			setResult(Activity.RESULT_OK, new Intent());
			if(PurchaseData.getPurchaseNum()==1){
				Track.payment("200G", 30.0F, "TWD", 1);
				JniObject.saveGold(1);
			} else if(PurchaseData.getPurchaseNum()==2){
				Track.payment("500G", 59.0F, "TWD", 2);				
				JniObject.saveGold(2);
			} else if(PurchaseData.getPurchaseNum()==3){
				Track.payment("1200G", 147.0F, "TWD", 3);
				JniObject.saveGold(3);
			} else if(PurchaseData.getPurchaseNum()==4){
				Track.payment("2900G", 294.0F, "TWD", 4);
				JniObject.saveGold(4);
			} else if(PurchaseData.getPurchaseNum()==5){
				Track.payment("18000G", 1469.0F, "TWD", 5);
				JniObject.saveGold(5);
			} else if(PurchaseData.getPurchaseNum()==6){
				Track.payment("TAKO", 30.0F, "TWD", 6);
				JniObject.okHeart(6);
			}else if(PurchaseData.getPurchaseNum()==7){
				Track.payment("Final version", 30.0F, "TWD", 7);
				JniObject.okGookChoice(0);				
			}
		} else {
			setResult(Activity.RESULT_CANCELED, new Intent());
		}
		finish();
	}}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mHelper != null)
			mHelper.dispose();
		mHelper = null;
	}

	int[] idx = { 5, 4, 3, 2, 1, 1 };

	void complain(String message) {
		alert("Error: " + message);
	}

	void alert(String message) {
		AlertDialog.Builder bld = new AlertDialog.Builder(this);
		bld.setMessage(message);
		bld.setNeutralButton("OK", null);
		bld.create().show();
	}
}
