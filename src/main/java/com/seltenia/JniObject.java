/*
 * Bridges the game's native code and the Java side. Static int fields hold package values and a
 * best score, and they are written through setters. The native methods are bound to a loaded
 * native library, and the static do* methods hand each request on to gameUtil. doLeaderBoardScore
 * stores a score in setBestScore, which gameCenterAct submits after sign-in, so the score has to
 * be set before that activity starts. The purchase activity calls saveGold, okHeart or
 * okGookChoice once a buy succeeds.
 */
package com.seltenia;

import com.seltenia.takoyaki_action_taiwan.util.gameUtil;

public class JniObject {
	/**
	 * These public static fields can be read and written from anywhere. The getters and setters
	 * below touch the same values, so no copy is kept elsewhere. Each value stays 0 until a setter
	 * runs.
	 */
	public static int setPackage1    = 0;
	public static int setPackage2    = 0;
	public static int setPackagePop  = 0;
	public static int setPackagePopupNum  = 0;
	public static int setBestScore  = 0;
	
	/**
	 * Sets the three package values in one call, in the order given, and leaves setPackagePopupNum
	 * unchanged.
	 */
	public static void doSetPackage(int iPackage1, int iPackage2, int iPackagePop){
		JniObject.setPackage1(iPackage1);
		JniObject.setPackage2(iPackage2);
		JniObject.setPackagePop(iPackagePop);
	}

	public static int getPackage1() {
		return setPackage1;
	}

	public static void setPackage1(int setPackage1) {
		JniObject.setPackage1 = setPackage1;
	}

	public static int getPackage2() {
		return setPackage2;
	}

	public static void setPackage2(int setPackage2) {
		JniObject.setPackage2 = setPackage2;
	}

	public static int getPackagePop() {
		return setPackagePop;
	}

	public static void setPackagePop(int setPackagePop) {
		JniObject.setPackagePop = setPackagePop;
	}
	
	public static void setPackagePopupNum(int setPackagePopupNum) {
		JniObject.setPackagePopupNum = setPackagePopupNum;
	}

	public static int getPackagePopupNum() {
		return setPackagePopupNum;
	}
	/**
	 * Only stores the score; nothing is sent until gameCenterAct reads setBestScore after sign-in.
	 */
	public static void doLeaderBoardScore(int score) {
		JniObject.setBestScore = score;
	}
	

	/**
	 * Each forwarder takes an int. doTakoLockOpen, doGoldPurchase, doFreePopup, doMissionNotOpen
	 * and doPartyEvent pass it on to gameUtil, and the rest call a variant without arguments.
	 */
	public static void doGoodChoice(int iBuyItem){
		gameUtil.doGoodChoice();
	}
	public static void doTakoLockOpen(int iBuyItem){
		gameUtil.doTakoLockOpen(iBuyItem);
	}	
	public static void doGoldPurchase(int iShop){
		gameUtil.doGoldPurchase(iShop);
	}
	public static void doFreePopup(int iVecoin){
		gameUtil.doFreePopup(iVecoin);
	}
	public static void doFormal(int iVecoin){
		gameUtil.doFormal();
	}
	public static void doFormalQu(int iVecoin){
		gameUtil.doFormalQu();
	}
	public static void doNotFormal(int iVecoin){
		gameUtil.doNotFormal();
	}	
	public static void doNotFormalOk(int iVecoin){
		gameUtil.doNotFormalOk();
	}	
	public static void doNoHeart(int iVecoin){
		gameUtil.doNoHeart();
	}	
	public static void doMoreGame(int ino){
		gameUtil.doMoreGame();
	}
	
	public static void doFreeCheck(int iVecoin){
		gameUtil.doFreeCheck();
	}	
	public static void doShopUpgrade(int iVecoin){
		gameUtil.doShopUpgrade();
	}
	public static void doNoGold(int iVecoin){
		gameUtil.doNoGold();
	}
	public static void doNoUpgradeGold(int iVecoin){
		gameUtil.doNoUpgradeGold();
	}
	public static void doMissionNotOpen(int iVecoin){
		gameUtil.doMissionNotOpen(iVecoin);
	}
	public static void doHeartPurchase(int iVecoin){
		gameUtil.doHeartPurchase();
	}
	public static void doGameContinue(int iVecoin){
		gameUtil.doGameContinue();
	}
	public static void doResumePopupCancle(int iVecoin){
		
		gameUtil.doResumePopupCancle();
	}
	public static void doPartyEvent(int iVecoin){
		gameUtil.doPartyEvent(iVecoin);
	}
	public static void doExitToast(int iVecoin){
		gameUtil.doExitToast();
	}
	public static void doExitPopup(int iVecoin){
		gameUtil.doExitPopup();
	}
	public static void doExitPopupClose(int iVecoin){
		gameUtil.doExitPopupClose();
	}	
	public static void doAviewPopup(int iVecoin){
		gameUtil.doAviewPopup();
	}
	public static void doNoItem(int iVecoin){
		gameUtil.doNoItem();
	}
	public static void doNoItem2(int iVecoin){
		gameUtil.doNoItem2();
	}
	
	public static void doLeaderBoard(int iVecoin){
		gameUtil.doLeaderBoard();
	}
	
	public static void doNotBuyItem(int iVecoin){
		gameUtil.doNotBuyItem();
	}
	public static void doSmsExit(int iVecoin){
		gameUtil.doSmsExit();
	}
	public static void doNoHeartResult(int iVecoin){
		gameUtil.doNoHeartResult();
		
	}
	public static void doNoGoldItem(int iVecoin){
		gameUtil.doNoGoldItem();
		
	}
	public static void doSubMissionNotOpen(int iVecoin){
		gameUtil.doSubMissionNotOpen();
		
	}
	
	/**
	 * Native methods have no Java body; calling one before its library is loaded throws
	 * UnsatisfiedLinkError.
	 */
	public static native int exitGame(int iVecoin);
	public static native int doPopupCheck(int iDomobNo);
	public static native int goldShop(int iVecoin);
	public static native int itemShopGoldShop(int iVecoin);	
	public static native int noHeartMain(int iVecoin);	
	public static native int upgradeGoldShop(int iVecoin);
	public static native int upgradeShop(int iVecoin);
	public static native int soundPauseMusic(int iVecoin);
	public static native int soundResumeMusic(int iVecoin);
	public static native int okdoFormal(int iVecoin);
	public static native int okGookChoice(int iVecoin);	
	public static native int okTakoLockOpen(int iVecoin);	
	public static native int okGameContinue(int iVecoin);
	public static native int okHeartPurchase(int iVecoin);
	public static native int aviewOk(int iVecoin);
	public static native int okHeart(int iVecoin);

	/**
	 * saveGold receives the product index 1 to 5 from the purchase activity after a successful
	 * buy.
	 */
	public static native int saveGold(int iVecoin);		
	public static native int setPackage(int iVecoin);	
	public static native int setPackageT2(int iVecoin);	
	public static native int setPackageT3(int iVecoin);
	
	public static native int saveMissionOpen(int iVecoin);
	
	/**
	 * These ad hooks also forward to gameUtil without passing their argument.
	 */
	public static void doAdAllHas(int iVecoin){
		gameUtil.doAdAllHas();
	}	
	public static void doAdmobShow(int iVecoin){
		gameUtil.doAdmobShow();
	}	
	public static void doAdmobHide(int iVecoin){
		gameUtil.doAdmobHide();
	}	
	public static void doAdAllView(int iVecoin){
		gameUtil.doAdAllView();
	}	
}
