/* Stand-in for the game's native engine (C++, not in this repo): it defines every native method of
 * com.seltenia.JniObject; each records its call, name and argument, on Java's System.err and returns 0. */
#include <jni.h>
#include <stdio.h>

static jint record(JNIEnv *env, const char *name, jint value) {
	char line[64];
	snprintf(line, sizeof line, "engine: %s(%d)", name, (int) value);
	jclass system = (*env)->FindClass(env, "java/lang/System");
	jobject err = (*env)->GetStaticObjectField(env, system,
			(*env)->GetStaticFieldID(env, system, "err", "Ljava/io/PrintStream;"));
	jmethodID println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, err), "println", "(Ljava/lang/String;)V");
	(*env)->CallVoidMethod(env, err, println, (*env)->NewStringUTF(env, line));
	return 0;
}

#define NATIVE(name) JNIEXPORT jint JNICALL Java_com_seltenia_JniObject_##name(JNIEnv *env, jclass cls, jint value) { return record(env, #name, value); }

NATIVE(exitGame)
NATIVE(doPopupCheck)
NATIVE(goldShop)
NATIVE(itemShopGoldShop)
NATIVE(noHeartMain)
NATIVE(upgradeGoldShop)
NATIVE(upgradeShop)
NATIVE(soundPauseMusic)
NATIVE(soundResumeMusic)
NATIVE(okdoFormal)
NATIVE(okGookChoice)
NATIVE(okTakoLockOpen)
NATIVE(okGameContinue)
NATIVE(okHeartPurchase)
NATIVE(aviewOk)
NATIVE(okHeart)
NATIVE(saveGold)
NATIVE(setPackage)
NATIVE(setPackageT2)
NATIVE(setPackageT3)
NATIVE(saveMissionOpen)
