/* The native side of the bindings in com.mellenor.engine. */
#include <jni.h>

#define EXPORT(type, cls, name) JNIEXPORT type JNICALL Java_com_mellenor_engine_##cls##_##name

static jobject androidContext, launcherErrs[4];

/* Keeps v in *slot as a global ref, freeing the one before. */
static void keep(JNIEnv *env, jobject *slot, jobject v) {
    jobject old = *slot;
    *slot = v ? (*env)->NewGlobalRef(env, v) : NULL;
    if (old) (*env)->DeleteGlobalRef(env, old);
}

EXPORT(void, android_Android, _1init)(JNIEnv *env, jclass cls) {}
EXPORT(void, mobile_Mobile, _1init)(JNIEnv *env, jclass cls) {}
EXPORT(void, system_System, _1init)(JNIEnv *env, jclass cls) {}

EXPORT(void, android_Android, setContext)(JNIEnv *env, jclass cls, jobject context) {
    keep(env, &androidContext, context);
}

EXPORT(jobject, android_Android, getContext)(JNIEnv *env, jclass cls) {
    return (*env)->NewLocalRef(env, androidContext);
}

EXPORT(void, launcher_Launcher, _1init)(JNIEnv *env, jclass cls) {
    static const char *messages[] = {"android activity not found", "android package not found",
        "incompatible application", "invalid steam game id"};
    jclass exception = (*env)->FindClass(env, "java/lang/Exception");
    jmethodID init = (*env)->GetMethodID(env, exception, "<init>", "(Ljava/lang/String;)V");
    for (int i = 0; i < 4; i++)
        keep(env, &launcherErrs[i], (*env)->NewObject(env, exception, init, (*env)->NewStringUTF(env, messages[i])));
}

#define LAUNCHER_ERR(name, i) \
    EXPORT(jobject, launcher_Launcher, getErr##name)(JNIEnv *env, jclass cls) { \
        return (*env)->NewLocalRef(env, launcherErrs[i]); \
    } \
    EXPORT(void, launcher_Launcher, setErr##name)(JNIEnv *env, jclass cls, jobject v) { \
        keep(env, &launcherErrs[i], v); \
    }
LAUNCHER_ERR(AndroidActivityNotFound, 0)
LAUNCHER_ERR(AndroidPackageNotFound, 1)
LAUNCHER_ERR(IncompatibleApplication, 2)
LAUNCHER_ERR(SteamInvalidGameID, 3)
