/*
 * Stand-in for the game's native mod "mod", which changes the running game. It is not rebuilt:
 * this one prints each entry the panel hands over, a line with its key and number, and keeps the
 * last one in the system property "mod.entry" for the tests to read.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_game_plugin_utils_PluginUtils_crack(JNIEnv *env, jclass cls, jstring key, jint number) {
    const char *chars = (*env)->GetStringUTFChars(env, key, NULL);
    char line[256];
    snprintf(line, sizeof line, "%s %d", chars, (int) number);
    (*env)->ReleaseStringUTFChars(env, key, chars);
    printf("mod: %s\n", line);
    fflush(stdout);
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID setProperty = (*env)->GetStaticMethodID(env, system, "setProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    (*env)->CallStaticObjectMethod(env, system, setProperty, (*env)->NewStringUTF(env, "mod.entry"),
            (*env)->NewStringUTF(env, line));
}
