/* Stand-in for the game's native code on the cocos2d-x engine: reports the UDID it is handed. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_Belvevik_Best_POP_Star_B_starProfessor_getUDID(JNIEnv *env, jobject self, jstring udid)
{
	const char *text = (*env)->GetStringUTFChars(env, udid, NULL);
	fprintf(stderr, "native getUDID: %s\n", text);
	(*env)->ReleaseStringUTFChars(env, udid, text);
}
