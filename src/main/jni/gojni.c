/* The native side of the bindings in com.mellenor.engine. */
#include <jni.h>

#define EXPORT(type, cls, name) JNIEXPORT type JNICALL Java_com_mellenor_engine_##cls##_##name

static jobject androidContext;

/* Keeps v in *slot as a global ref, freeing the one before. */
static void keep(JNIEnv *env, jobject *slot, jobject v) {
    jobject old = *slot;
    *slot = v ? (*env)->NewGlobalRef(env, v) : NULL;
    if (old) (*env)->DeleteGlobalRef(env, old);
}

EXPORT(void, android_Android, _1init)(JNIEnv *env, jclass cls) {}
EXPORT(void, launcher_Launcher, _1init)(JNIEnv *env, jclass cls) {}
EXPORT(void, mobile_Mobile, _1init)(JNIEnv *env, jclass cls) {}
EXPORT(void, system_System, _1init)(JNIEnv *env, jclass cls) {}

EXPORT(void, android_Android, setContext)(JNIEnv *env, jclass cls, jobject context) {
    keep(env, &androidContext, context);
}

EXPORT(jobject, android_Android, getContext)(JNIEnv *env, jclass cls) {
    return (*env)->NewLocalRef(env, androidContext);
}
