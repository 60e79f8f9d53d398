/*
 * Stand-in for libiProtectLAKALA, the native engine of the secure keyboard cn.zalreria.iprotect
 * (the vendor's library can't be had). The build compiles it with gcc into
 * target/native/libiProtectLAKALA.so, on java.library.path for the tests and the start command.
 *
 * A plain table of sessions: createNativeSession(name) gives the handle of the live session of
 * that name (so the keyboard screens and views that name a keyboard share its state) or a new one.
 * A session keeps the settings and the typed text; GL calls draw nothing.
 * Touches map to keys on a plain grid over the surface size the engine was told
 * (setNativeSurfaceChanged): the QWERTY type is 4 rows x 10 columns
 *   1234567890 / qwertyuiop / asdfghjkl<del> / zxcvbnm.@<finish>,
 * the number and money types 4 rows x 3 columns  123 / 456 / 789 / <del>0<finish>.
 * The key order is fixed (the random setting is kept, not applied). A key counts on touch up
 * over the key pressed down. setNativeTouchPos answers 0 nothing, 1 a key pressed down,
 * 2 the text changed, 3 finish (the finish key, or max length reached in finish mode 0).
 * Readable back, no cryptography: the content is the typed characters joined by the spliter,
 * the PIN content a PIN block in hex: "0", the length as one hex digit, the characters, padded
 * with F to 16 (06123456FFFFFFFF); the encrypted PIN code is that block packed into bytes.
 */
#include <jni.h>
#include <regex.h>
#include <stdio.h>
#include <string.h>

#define SESSIONS 32
#define TEXT_MAX 64

typedef struct {
    int used, width, height, pressed, content_type;
    short mode, finish_mode, min_len, max_len, switch_mode, kbd_style, kbd_mode, kbd_type;
    jboolean vibrator, random, pop_mode;
    char name[64], text[TEXT_MAX + 1], error[64], accepts[128], algorithm[32], hash_random[128],
        dictionary[128], factor[128], challenge[64], public_key[1024];
    int len;
} Session;

static Session sessions[SESSIONS];

static Session *at(jint h) {
    return h >= 0 && h < SESSIONS && sessions[h].used ? &sessions[h] : NULL;
}

static void copy(JNIEnv *env, jstring from, char *to, size_t size) {
    const char *s = from ? (*env)->GetStringUTFChars(env, from, NULL) : NULL;
    snprintf(to, size, "%s", s ? s : "");
    if (s) (*env)->ReleaseStringUTFChars(env, from, s);
}

#define FN(type, name) JNIEXPORT type JNICALL Java_cn_zalreria_iprotect_plugin_CKbdJniLib_##name
#define SET_SHORT(name, field) \
    FN(void, name)(JNIEnv *env, jobject o, jint h, jshort v) { Session *s = at(h); if (s) s->field = v; }
#define SET_BOOL(name, field) \
    FN(void, name)(JNIEnv *env, jobject o, jint h, jboolean v) { Session *s = at(h); if (s) s->field = v; }
#define SET_STRING(name, field) \
    FN(void, name)(JNIEnv *env, jobject o, jint h, jstring v) { Session *s = at(h); if (s) copy(env, v, s->field, sizeof s->field); }
#define SET_KEY(name) \
    FN(jboolean, name)(JNIEnv *env, jobject o, jint h, jstring v) { \
        Session *s = at(h); if (!s) return JNI_FALSE; \
        copy(env, v, s->public_key, sizeof s->public_key); return s->public_key[0] != 0; }
#define NO_OP(name) FN(void, name)(JNIEnv *env, jobject o, jint h) {}

FN(jint, createNativeSession)(JNIEnv *env, jobject o, jstring name) {
    char n[64];
    int free_slot = -1;
    copy(env, name, n, sizeof n);
    for (int i = 0; i < SESSIONS; i++) {
        if (sessions[i].used && strcmp(sessions[i].name, n) == 0) return i;
        if (!sessions[i].used && free_slot < 0) free_slot = i;
    }
    if (free_slot < 0) return -1;
    Session *s = &sessions[free_slot];
    memset(s, 0, sizeof *s);
    s->used = 1;
    s->pressed = -1;
    s->max_len = TEXT_MAX;
    s->pop_mode = JNI_TRUE;
    strcpy(s->name, n);
    return free_slot;
}

FN(void, destroyNativeSession)(JNIEnv *env, jobject o, jint h) {
    Session *s = at(h);
    if (s) s->used = 0;
}

FN(jint, clearNativePlaintext)(JNIEnv *env, jobject o, jint h) {
    Session *s = at(h);
    if (!s) return -1;
    s->len = 0;
    s->text[0] = 0;
    return 0;
}

FN(jlong, getNativeVersion)(JNIEnv *env, jobject o, jint h) { return 0x010206; }

FN(jstring, getNativeLastError)(JNIEnv *env, jobject o, jint h) {
    Session *s = at(h);
    return (*env)->NewStringUTF(env, s ? s->error : "no session");
}

SET_BOOL(setNativePopMode, pop_mode)
SET_KEY(setNativePublicKeyDER)
SET_KEY(setNativePublicKeyModulus)
SET_KEY(setNativePublicKeyAppDER)
SET_KEY(setNativePublicKeyAppBlob)
SET_KEY(setNativePublicKeyAppModulus)
SET_KEY(setNativePublicKeyBlob)

FN(jboolean, setNativePublicKeyECC)(JNIEnv *env, jobject o, jint h, jstring x, jstring y) {
    char a[512], b[512];
    Session *s = at(h);
    if (!s) return JNI_FALSE;
    copy(env, x, a, sizeof a);
    copy(env, y, b, sizeof b);
    snprintf(s->public_key, sizeof s->public_key, "%s,%s", a, b);
    return a[0] && b[0];
}

SET_SHORT(setNativeMode, mode)
SET_STRING(setNativeAccepts, accepts)
SET_STRING(setNativeAlgorithmCode, algorithm)
SET_STRING(setNativeHashRandom, hash_random)
SET_SHORT(setNativeFinishMode, finish_mode)
SET_SHORT(setNativeMinLength, min_len)
SET_STRING(setNativeDictionaryFilter, dictionary)
SET_STRING(setNativeKbdFactor, factor)
SET_SHORT(setNativeSwitchMode, switch_mode)
SET_SHORT(setNativeKbdStyle, kbd_style)
SET_SHORT(setNativeKbdMode, kbd_mode)
SET_SHORT(setNativeKbdType, kbd_type)
SET_BOOL(setNativeKbdVibrator, vibrator)
SET_BOOL(setNativeKbdRandom, random)

FN(void, setNativeMaxLength)(JNIEnv *env, jobject o, jint h, jshort v) {
    Session *s = at(h);
    if (s) s->max_len = v > 0 && v < TEXT_MAX ? v : TEXT_MAX;
}

FN(void, setNativeContentType)(JNIEnv *env, jobject o, jint h, jint v) {
    Session *s = at(h);
    if (s) s->content_type = v;
}

FN(void, setNativeChallengeCode)(JNIEnv *env, jobject o, jint h, jbyteArray code) {
    Session *s = at(h);
    if (!s || !code) return;
    jsize n = (*env)->GetArrayLength(env, code);
    if (n > (jsize) sizeof s->challenge) n = sizeof s->challenge;
    (*env)->GetByteArrayRegion(env, code, 0, n, (jbyte *) s->challenge);
}

FN(jboolean, getNativeKbdVibrator)(JNIEnv *env, jobject o, jint h) {
    Session *s = at(h);
    return s ? s->vibrator : JNI_FALSE;
}

FN(jstring, getNativeContent)(JNIEnv *env, jobject o, jint h, jstring spliter) {
    char sp[64], out[TEXT_MAX * 65 + 1] = "";
    Session *s = at(h);
    if (!s) return NULL;
    copy(env, spliter, sp, sizeof sp);
    for (int i = 0; i < s->len; i++) {
        if (i) strcat(out, sp);
        strncat(out, &s->text[i], 1);
    }
    return (*env)->NewStringUTF(env, out);
}

/* "0", the length as one hex digit, the characters, F up to a multiple of 16 */
static void pin_block(Session *s, char *out) {
    int n = sprintf(out, "0%X%s", s->len & 0xF, s->text);
    while (n % 16) out[n++] = 'F';
    out[n] = 0;
}

FN(jstring, getNativePinContent)(JNIEnv *env, jobject o, jint h, jstring spliter) {
    char block[TEXT_MAX + 17];
    Session *s = at(h);
    if (!s) return NULL;
    pin_block(s, block);
    return (*env)->NewStringUTF(env, block);
}

FN(jbyteArray, getNativeEncryptedPinCode)(JNIEnv *env, jobject o, jint h) {
    char block[TEXT_MAX + 17];
    jbyte bytes[(TEXT_MAX + 17) / 2];
    Session *s = at(h);
    if (!s) return (*env)->NewByteArray(env, 0);
    pin_block(s, block);
    int n = strlen(block) / 2;
    for (int i = 0; i < n; i++) {
        int hi = block[2 * i] == 'F' ? 15 : block[2 * i] & 0xF, lo = block[2 * i + 1] == 'F' ? 15 : block[2 * i + 1] & 0xF;
        bytes[i] = (jbyte) (hi << 4 | lo);
    }
    jbyteArray result = (*env)->NewByteArray(env, n);
    (*env)->SetByteArrayRegion(env, result, 0, n, bytes);
    return result;
}

FN(jshort, getNativeContentLen)(JNIEnv *env, jobject o, jint h) {
    Session *s = at(h);
    return s ? s->len : 0;
}

/* number of character classes (digit, lower, upper, other) in the text */
static int classes(Session *s) {
    int seen[4] = {0}, n = 0;
    for (int i = 0; i < s->len; i++) {
        char c = s->text[i];
        seen[c >= '0' && c <= '9' ? 0 : c >= 'a' && c <= 'z' ? 1 : c >= 'A' && c <= 'Z' ? 2 : 3] = 1;
    }
    for (int i = 0; i < 4; i++) n += seen[i];
    return n;
}

FN(jchar, getNativeDegree)(JNIEnv *env, jobject o, jint h) {
    Session *s = at(h);
    return '0' + (s ? classes(s) : 0);
}

/* weak: shorter than 6, one repeated character or a run like 123456 / 654321 */
FN(jstring, getNativeMeasureValue)(JNIEnv *env, jobject o, jint h) {
    Session *s = at(h);
    if (!s) return NULL;
    int same = 1, up = 1, down = 1;
    for (int i = 1; i < s->len; i++) {
        same &= s->text[i] == s->text[0];
        up &= s->text[i] == s->text[i - 1] + 1;
        down &= s->text[i] == s->text[i - 1] - 1;
    }
    int weak = s->len < 6 || same || up || down;
    return (*env)->NewStringUTF(env, weak ? "weak" : classes(s) < 3 ? "medium" : "strong");
}

/* the accepts pattern as a POSIX extended regex over the whole text; a bare [:class:] at its
 * start (as in the default "[:print:]+") stands for the bracket [[:class:]] */
static int accepted(Session *s) {
    char pattern[300];
    const char *a = s->accepts, *end = strstr(a, ":]");
    regex_t re;
    if (!a[0]) return 1;
    if (strncmp(a, "[:", 2) == 0 && end)
        snprintf(pattern, sizeof pattern, "^([%.*s]%s)$", (int) (end + 2 - a), a, end + 2);
    else
        snprintf(pattern, sizeof pattern, "^(%s)$", a);
    if (regcomp(&re, pattern, REG_EXTENDED | REG_NOSUB)) return 1;
    int ok = regexec(&re, s->text, 0, NULL, 0) == 0;
    regfree(&re);
    return ok;
}

/* 0 valid, 1 shorter than the min length, 2 not matching accepts */
FN(jshort, getNativeVerify)(JNIEnv *env, jobject o, jint h) {
    Session *s = at(h);
    if (!s) return -1;
    if (s->len < s->min_len) {
        snprintf(s->error, sizeof s->error, "shorter than %d", s->min_len);
        return 1;
    }
    if (!accepted(s)) {
        snprintf(s->error, sizeof s->error, "not accepted");
        return 2;
    }
    return 0;
}

FN(jobjectArray, getNativeMessages)(JNIEnv *env, jobject o) {
    static const char *texts[] = {"安全键盘", "取消", "切换", "检测到调试器，安全键盘已关闭"};
    jobjectArray result = (*env)->NewObjectArray(env, 4, (*env)->FindClass(env, "java/lang/String"), NULL);
    for (int i = 0; i < 4; i++) (*env)->SetObjectArrayElement(env, result, i, (*env)->NewStringUTF(env, texts[i]));
    return result;
}

FN(void, setNativeSurfaceChanged)(JNIEnv *env, jobject o, jint h, jint format, jint width, jint height) {
    Session *s = at(h);
    if (s) {
        s->width = width;
        s->height = height;
    }
}

static const char *keys(Session *s, int *columns) {
    *columns = s->kbd_type == 0 ? 10 : 3;
    return s->kbd_type == 0 ? "1234567890qwertyuiopasdfghjkl\bzxcvbnm.@\n" : "123456789\b0\n";
}

static int key_at(Session *s, float x, float y) {
    int columns;
    keys(s, &columns);
    if (s->width <= 0 || s->height <= 0 || x < 0 || y < 0 || x >= s->width || y >= s->height) return -1;
    return (int) (y * 4 / s->height) * columns + (int) (x * columns / s->width);
}

static int allowed(Session *s, char c) {
    int t = s->content_type;
    return t == 0 || (t & 1 && c >= '0' && c <= '9') || (t & 2 && ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')))
        || (t & 4 && !(c >= '0' && c <= '9') && !(c >= 'a' && c <= 'z') && !(c >= 'A' && c <= 'Z'));
}

/* touch_type: 0 down, 1 up, 2 move, 3 cancel (MotionEvent actions) */
FN(jint, setNativeTouchPos)(JNIEnv *env, jobject o, jint h, jint touch_type, jfloat x, jfloat y) {
    int columns, key;
    Session *s = at(h);
    if (!s) return 0;
    key = key_at(s, x, y);
    if (touch_type == 0 || touch_type == 2) {
        s->pressed = key;
        return touch_type == 0 && key >= 0 ? 1 : 0;
    }
    if (touch_type != 1 || key < 0 || key != s->pressed) {
        s->pressed = -1;
        return 0;
    }
    s->pressed = -1;
    char c = keys(s, &columns)[key];
    if (c == '\n') return 3;
    if (c == '\b') {
        if (s->len == 0) return 0;
        s->text[--s->len] = 0;
        return 2;
    }
    if (!allowed(s, c)) {
        snprintf(s->error, sizeof s->error, "content type %d refuses %c", s->content_type, c);
        return 0;
    }
    if (s->len >= s->max_len) {
        snprintf(s->error, sizeof s->error, "max length %d", s->max_len);
        return 0;
    }
    s->text[s->len++] = c;
    s->text[s->len] = 0;
    return s->len == s->max_len && s->finish_mode == 0 ? 3 : 2;
}

/* GL: the stand-in draws nothing */
NO_OP(setNativeSurfaceCreated)
NO_OP(setNativeSurfaceClose)
NO_OP(setNativeDrawFrame)
NO_OP(setNativePopSurfaceCreated)
NO_OP(setNativePopTopSurfaceCreated)
NO_OP(setNativePopTopDrawFrame)
NO_OP(setNativeInputDrawFrame)
NO_OP(setNativeInputSurfaceCreated)
FN(void, setNativePopSurfaceChanged)(JNIEnv *env, jobject o, jint h, jint width, jint height) {}
FN(void, setNativePopTopSurfaceChanged)(JNIEnv *env, jobject o, jint h, jint width, jint height) {}
FN(void, setNativeInputSurfaceChanged)(JNIEnv *env, jobject o, jint h, jint width, jint height) {}
FN(void, setNativePopDrawFrame)(JNIEnv *env, jobject o, jint h, jboolean show) {}
