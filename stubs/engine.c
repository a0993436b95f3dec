/* Stand-in for the cocos2d-x game engine's native side: only the call that CommonFunction declares. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_galridex_gameengine_CommonFunction_backToHome(JNIEnv *env, jclass cls)
{
	printf("engine: back to home\n");
	fflush(stdout);
}
