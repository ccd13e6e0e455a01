/* The native side of the bindings in com.mellenor.engine. */
#include <errno.h>
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

#define EXPORT(type, cls, name) JNIEXPORT type JNICALL Java_com_mellenor_engine_##cls##_##name

static jobject androidContext, mobileContext, launcherErrs[4];

const char *engineStart(const char *address, int port);
void engineStop(void);

/* Keeps v in *slot as a global ref, freeing the one before. */
static void keep(JNIEnv *env, jobject *slot, jobject v) {
    jobject old = *slot;
    *slot = v ? (*env)->NewGlobalRef(env, v) : NULL;
    if (old) (*env)->DeleteGlobalRef(env, old);
}

/* Throws a java.lang.Exception that says what failed and why. */
static jobject throwException(JNIEnv *env, const char *what, const char *reason) {
    char message[256];
    snprintf(message, sizeof message, "%s: %s", what, reason);
    (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/Exception"), message);
    return NULL;
}

EXPORT(void, android_Android, _1init)(JNIEnv *env, jclass cls) {}
EXPORT(void, mobile_Mobile, _1init)(JNIEnv *env, jclass cls) {}
EXPORT(void, system_System, _1init)(JNIEnv *env, jclass cls) {}

/* A value kept on the native side, with its setter and getter */
#define HELD(cls, name, slot) \
    EXPORT(void, cls, set##name)(JNIEnv *env, jclass c, jobject v) { keep(env, &slot, v); } \
    EXPORT(jobject, cls, get##name)(JNIEnv *env, jclass c) { return (*env)->NewLocalRef(env, slot); }
HELD(android_Android, Context, androidContext)
HELD(mobile_Mobile, Context, mobileContext)
HELD(launcher_Launcher, ErrAndroidActivityNotFound, launcherErrs[0])
HELD(launcher_Launcher, ErrAndroidPackageNotFound, launcherErrs[1])
HELD(launcher_Launcher, ErrIncompatibleApplication, launcherErrs[2])
HELD(launcher_Launcher, ErrSteamInvalidGameID, launcherErrs[3])

EXPORT(void, mobile_Mobile, start)(JNIEnv *env, jclass cls, jobject context) {
    keep(env, &mobileContext, context);
    jstring address = (*env)->GetStaticObjectField(env, cls,
        (*env)->GetStaticFieldID(env, cls, "DefaultGRPCBindingAddress", "Ljava/lang/String;"));
    jlong port = (*env)->GetStaticLongField(env, cls, (*env)->GetStaticFieldID(env, cls, "DefaultGRPCPort", "J"));
    const char *a = (*env)->GetStringUTFChars(env, address, NULL);
    char what[128];
    snprintf(what, sizeof what, "listen tcp %s:%ld", a, (long)port);
    const char *reason = engineStart(a, port);
    (*env)->ReleaseStringUTFChars(env, address, a);
    if (reason) throwException(env, what, reason);
}

EXPORT(void, mobile_Mobile, stop)(JNIEnv *env, jclass cls) {
    engineStop();
}

EXPORT(void, launcher_Launcher, _1init)(JNIEnv *env, jclass cls) {
    static const char *messages[] = {"android activity not found", "android package not found",
        "incompatible application", "invalid steam game id"};
    jclass exception = (*env)->FindClass(env, "java/lang/Exception");
    jmethodID init = (*env)->GetMethodID(env, exception, "<init>", "(Ljava/lang/String;)V");
    for (int i = 0; i < 4; i++)
        keep(env, &launcherErrs[i], (*env)->NewObject(env, exception, init, (*env)->NewStringUTF(env, messages[i])));
}

/* HostInfo objects, each kept under its refnum: its index here. */
static struct host { char *hostname, *hostID; } *hosts;
static int hostCount;

static jobject newHost(JNIEnv *env, const char *hostname, const char *hostID) {
    hosts = realloc(hosts, (hostCount + 1) * sizeof *hosts);
    hosts[hostCount] = (struct host){strdup(hostname), strdup(hostID)};
    jclass ref = (*env)->FindClass(env, "go/Seq$Ref");
    return (*env)->NewObject(env, ref, (*env)->GetMethodID(env, ref, "<init>", "(I)V"), hostCount++);
}

static struct host *hostOf(JNIEnv *env, jobject self) {
    jclass cls = (*env)->GetObjectClass(env, self);
    jobject ref = (*env)->GetObjectField(env, self, (*env)->GetFieldID(env, cls, "ref", "Lgo/Seq$Ref;"));
    return &hosts[(*env)->GetIntField(env, ref, (*env)->GetFieldID(env, (*env)->GetObjectClass(env, ref), "refnum", "I"))];
}

EXPORT(jobject, system_HostInfo, _1_1New)(JNIEnv *env, jclass cls) {
    return newHost(env, "", "");
}

#define HOST_FIELD(name, field) \
    EXPORT(jstring, system_HostInfo, get##name)(JNIEnv *env, jobject self) { \
        return (*env)->NewStringUTF(env, hostOf(env, self)->field); \
    } \
    EXPORT(void, system_HostInfo, set##name)(JNIEnv *env, jobject self, jstring v) { \
        struct host *h = hostOf(env, self); \
        const char *s = v ? (*env)->GetStringUTFChars(env, v, NULL) : ""; \
        free(h->field); \
        h->field = strdup(s); \
        if (v) (*env)->ReleaseStringUTFChars(env, v, s); \
    }
HOST_FIELD(Hostname, hostname)
HOST_FIELD(HostID, hostID)

EXPORT(jobject, system_System, host)(JNIEnv *env, jclass cls) {
    char hostname[256], hostID[64] = "";
    if (gethostname(hostname, sizeof hostname)) return throwException(env, "hostname", strerror(errno));
    /* Android has no machine-id */
    FILE *f = fopen("/etc/machine-id", "r");
    if (!f && !(f = fopen("/proc/sys/kernel/random/boot_id", "r"))) return throwException(env, "host ID", strerror(errno));
    fgets(hostID, sizeof hostID, f);
    fclose(f);
    hostID[strcspn(hostID, "\n")] = 0;
    jclass hostInfo = (*env)->FindClass(env, "com/mellenor/engine/system/HostInfo");
    jmethodID init = (*env)->GetMethodID(env, hostInfo, "<init>", "(Lgo/Seq$Ref;)V");
    return (*env)->NewObject(env, hostInfo, init, newHost(env, hostname, hostID));
}
