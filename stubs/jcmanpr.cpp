// Stand-in for the native plate-reading engine and the image SDK's natives.
#include <jni.h>
#include <algorithm>
#include <cwchar>
#include <fstream>
#include <string>
#include <vector>

using namespace std;

enum { GX_EINVALIDENGINE = 536879200, CME_DATAFILE_NOT_FOUND = 536883200, CME_NO_IMAGE = 536883202, CME_INVAL = 536883209 };

struct gxHANDLE { void *handle; };
struct PG4 { int x[4], y[4]; };
struct cmCharacter { PG4 frame; int bkcolor, color, code, confidence; };
struct Image { int w, h; vector<unsigned char> px; };
struct Engine { wstring name; vector<wstring> props; };
struct Result { wstring text; PG4 frame; int bk, color, conf, type; vector<cmCharacter> chars, tips; };
struct Anpr : gxHANDLE { vector<Engine> engines; Engine *cur; Image img; int next; Result r; };

// Each glyph: its character, then its rows from the top in octal, 4 the left column and 1 the right.
static const char FONT[] = "075557126227271747371717455711574717674757771111875757975717A75755B65656C74447"
  "D65556E74747F74744G74557H55755I72227J11157K55655L44447M57755N65555O25552P75744Q75571R75655S34216"
  "T72222U55557V55552W55775X55255Y55222Z71247";

static Anpr *A(jlong p) { return (Anpr *)p; }

static jint fail(JNIEnv *e, int code, const char *words) {
  e->ThrowNew(e->FindClass("java/lang/RuntimeException"), (to_string(code) + ": " + words).c_str());
  return 0;
}

static wstring wstr(JNIEnv *e, jstring s) {
  const jchar *c = e->GetStringChars(s, 0);
  wstring w(c, c + e->GetStringLength(s));
  e->ReleaseStringChars(s, c);
  return w;
}

static jstring jstr(JNIEnv *e, const wstring &w) {
  vector<jchar> c(w.begin(), w.end());
  return e->NewString(c.data(), c.size());
}

static jobjectArray jarr(JNIEnv *e, const vector<wstring> &v) {
  jobjectArray a = e->NewObjectArray(v.size(), e->FindClass("java/lang/String"), 0);
  for (size_t i = 0; i < v.size(); i++) e->SetObjectArrayElement(a, i, jstr(e, v[i]));
  return a;
}

static void corners(PG4 &f, int l, int t, int r, int b) { f = PG4{{l, r, r, l}, {t, t, b, b}}; }

static bool any(const Image &m, int x0, int y0, int x1, int y1, int lim) {
  for (int y = y0; y <= y1; y++)
    for (int x = x0; x <= x1; x++)
      if (m.px[y * m.w + x] < lim) return true;
  return false;
}

// The mean gray of the frame's pixels from lo up to hi, as 0xRRGGBB; n gets their count.
static int mean(const Image &m, const PG4 &f, int lo, int hi, int &n) {
  long sum = 0;
  n = 0;
  for (int y = f.y[0]; y <= f.y[2]; y++)
    for (int x = f.x[0]; x <= f.x[1]; x++) {
      int v = m.px[y * m.w + x];
      if (v >= lo && v < hi) sum += v, n++;
    }
  return n ? sum / n * 0x010101 : 0;
}

// Frames the next band of rows from y down that each hold a pixel below lim.
static bool band(const Image &m, int &y, int lim, PG4 &f) {
  while (y < m.h && !any(m, 0, y, m.w - 1, y, lim)) y++;
  if (y == m.h) return false;
  int t = y, l = 0, r = m.w - 1;
  while (y < m.h && any(m, 0, y, m.w - 1, y, lim)) y++;
  while (!any(m, l, t, l, y - 1, lim)) l++;
  while (!any(m, r, t, r, y - 1, lim)) r--;
  corners(f, l, t, r, y - 1);
  return true;
}

// Reads c as the glyph with most matching cells, the earlier on a tie, and tip as the runner-up.
static void glyph(const Image &m, cmCharacter &c, cmCharacter &tip) {
  int l = c.frame.x[0], t = c.frame.y[0], w = c.frame.x[1] - l + 1, h = c.frame.y[2] - t + 1;
  tip = c;
  int best = 0, bestN = -1, next = 0, nextN = -1;
  for (int g = 0; FONT[g * 6]; g++) {
    int n = 0;
    for (int r = 0; r < 5; r++)
      for (int k = 0; k < 3; k++)
        n += (m.px[(t + (2 * r + 1) * h / 10) * m.w + l + (2 * k + 1) * w / 6] < 96) == ((FONT[g * 6 + 1 + r] - '0') >> (2 - k) & 1);
    if (n > bestN) next = best, nextN = bestN, best = g, bestN = n;
    else if (n > nextN) next = g, nextN = n;
  }
  c.code = FONT[best * 6], c.confidence = bestN * 100 / 15;
  tip.code = FONT[next * 6], tip.confidence = nextN * 100 / 15;
}

static jboolean plate(Anpr *a) {
  Image &m = a->img;
  Result &r = a->r = Result();
  if (!band(m, a->next, 96, r.frame)) return false;
  int n, t = r.frame.y[0], b = r.frame.y[2], right = r.frame.x[1];
  r.color = mean(m, r.frame, 0, 96, n), r.bk = mean(m, r.frame, 96, 256, n), r.conf = 100;
  for (int x = r.frame.x[0]; x <= right; x++) {
    if (!any(m, x, t, x, b, 96)) continue;
    cmCharacter c = {{}, r.bk, r.color}, tip;
    int l = x;
    while (x <= right && any(m, x, t, x, b, 96)) x++;
    corners(c.frame, l, t, x - 1, b);
    glyph(m, c, tip);
    r.text += (wchar_t)c.code, r.conf = min(r.conf, c.confidence);
    r.chars.push_back(c), r.tips.push_back(tip);
  }
  return true;
}

static jlong copy(JNIEnv *e, const vector<cmCharacter> &v, jint i) {
  if (i < 0 || i >= (int)v.size()) return fail(e, CME_INVAL, "no such character");
  return (jlong) new cmCharacter(v[i]);
}

static Engine *find(Anpr *a, const wstring &name) {
  for (Engine &g : a->engines)
    if (g.name == name) return &g;
  return 0;
}

// Each [name] line starts an engine; the key=value lines under it are its properties.
static jlong open(JNIEnv *e, jstring name, jstring inifile) {
  const char *path = e->GetStringUTFChars(inifile, 0);
  ifstream in(path);
  e->ReleaseStringUTFChars(inifile, path);
  if (!in) return fail(e, CME_DATAFILE_NOT_FOUND, "no such ini file");
  Anpr *a = new Anpr();
  for (string s; getline(in, s);) {
    wstring line(s.begin(), s.end() - (!s.empty() && s.back() == '\r'));
    if (line[0] == '[' && line.back() == ']') a->engines.push_back({line.substr(1, line.size() - 2)});
    else if (!a->engines.empty() && line.find('=') != line.npos) a->engines.back().props.push_back(line);
  }
  a->cur = name ? find(a, wstr(e, name)) : a->engines.empty() ? 0 : &a->engines[0];
  if (a->cur || !name) return (jlong)a;
  delete a;
  return fail(e, GX_EINVALIDENGINE, "no such engine");
}

static jobjectArray engines(JNIEnv *e, Anpr *a, const wstring &frame) {
  vector<wstring> names;
  for (Engine &g : a->engines)
    if (frame.empty() || count(g.props.begin(), g.props.end(), frame)) names.push_back(g.name);
  return jarr(e, names);
}

extern "C" {

int cm_getengineproperties(gxHANDLE *h, const wchar_t *engine, int *ftrial, wchar_t *result, bool unused) {
  Engine *g = h && engine && ftrial && result ? find(static_cast<Anpr *>(h), engine) : 0;
  if (!g) return 0;
  for (const wstring &s : g->props) result = copy(s.begin(), s.end(), result), *result++ = '\n';
  // The stand-in holds no licence, so every engine runs as a trial.
  *result = 0, *ftrial = 1;
  return 1;
}

// Turns each run of right-to-left letters round; the stand-in has no use for align.
int cm_lrtext2display(gxHANDLE *h, const wchar_t *logical, int align, wchar_t *disp) {
  if (!h || !logical || !disp) return 0;
  int i = 0;
  for (int j; logical[i]; i = j) {
    for (j = i; logical[j] >= 0x590 && logical[j] <= 0x6ff; j++) {}
    if (j == i) disp[i] = logical[i], j++;
    else reverse_copy(logical + i, logical + j, disp + i);
  }
  disp[i] = 0;
  return 1;
}

#define JNI(type, name) JNIEXPORT type JNICALL Java_cm_jcmanprJNI_##name
#define ANPR(type, name, ...) JNI(type, cmAnpr_1##name)(JNIEnv *e, jclass, jlong p, jobject, ##__VA_ARGS__)
#define FIELD(f) \
  JNI(void, cmCharacter_1##f##_1set)(JNIEnv *, jclass, jlong p, jobject, jint v) { ((cmCharacter *)p)->f = v; } \
  JNI(jint, cmCharacter_1##f##_1get)(JNIEnv *, jclass, jlong p, jobject) { return ((cmCharacter *)p)->f; }

JNIEXPORT jlong JNICALL Java_gx_gxImageData_copy(JNIEnv *e, jclass, jint w, jint h, jbyteArray pixels) {
  Image *m = new Image{w, h, vector<unsigned char>(w * h)};
  e->GetByteArrayRegion(pixels, 0, w * h, (jbyte *)m->px.data());
  return (jlong)m;
}
JNIEXPORT jint JNICALL Java_gx_gxPG4_coord(JNIEnv *, jclass, jlong p, jint i) { return i < 4 ? ((PG4 *)p)->x[i] : ((PG4 *)p)->y[i - 4]; }

JNI(jint, cm_1getengineproperties)(JNIEnv *, jclass, jlong h, jlong engine, jlong ftrial, jlong result, jboolean unused) {
  return cm_getengineproperties((gxHANDLE *)h, (const wchar_t *)engine, (int *)ftrial, (wchar_t *)result, unused);
}
JNI(jint, cm_1lrtext2display)(JNIEnv *, jclass, jlong h, jlong logical, jint align, jlong disp) {
  return cm_lrtext2display((gxHANDLE *)h, (const wchar_t *)logical, align, (wchar_t *)disp);
}

JNI(jlong, new_1cmCharacter)(JNIEnv *, jclass) { return (jlong) new cmCharacter(); }
JNI(void, delete_1cmCharacter)(JNIEnv *, jclass, jlong p) { delete (cmCharacter *)p; }
JNI(void, cmCharacter_1frame_1set)(JNIEnv *, jclass, jlong p, jobject, jlong f, jobject) { ((cmCharacter *)p)->frame = *(PG4 *)f; }
JNI(jlong, cmCharacter_1frame_1get)(JNIEnv *, jclass, jlong p, jobject) { return (jlong)&((cmCharacter *)p)->frame; }
FIELD(bkcolor) FIELD(color) FIELD(code) FIELD(confidence)

JNI(jlong, new_1cmAnpr_1_1SWIG_10)(JNIEnv *, jclass) { return (jlong) new Anpr(); }
JNI(jlong, new_1cmAnpr_1_1SWIG_11)(JNIEnv *e, jclass, jstring inifile) { return open(e, 0, inifile); }
JNI(jlong, new_1cmAnpr_1_1SWIG_12)(JNIEnv *e, jclass, jstring name, jstring inifile) { return open(e, name, inifile); }
JNI(void, delete_1cmAnpr)(JNIEnv *, jclass, jlong p) { delete A(p); }
JNI(jlong, cmAnpr_1SWIGUpcast)(JNIEnv *, jclass, jlong p) { return (jlong)(gxHANDLE *)A(p); }
ANPR(void, Dispose) { *A(p) = Anpr(); }

#define FIRST(n) \
  ANPR(jboolean, FindFirst_1_1SWIG_1##n, jlong img, jobject) { \
    if (!img) return fail(e, CME_NO_IMAGE, "no image"); \
    A(p)->img = *(Image *)img, A(p)->next = 0; \
    return plate(A(p)); \
  }
FIRST(0) FIRST(1)
ANPR(jboolean, FindNext) { return A(p)->img.w ? plate(A(p)) : fail(e, CME_NO_IMAGE, "no image"); }

// An empty ADR plate is a band of dark rows whose box holds no ink.
ANPR(jboolean, FindEmptyAdr) {
  Image &m = A(p)->img;
  if (!m.w) return fail(e, CME_NO_IMAGE, "no image");
  Result &r = A(p)->r = Result();
  for (int y = 0, ink, n; band(m, y, 192, r.frame);) {
    mean(m, r.frame, 0, 96, ink);
    if (ink) continue;
    r.bk = mean(m, r.frame, 0, 256, n), r.type = 1;
    mean(m, r.frame, 96, 192, r.conf);
    r.conf = r.conf * 100 / n;
    return true;
  }
  r = Result();
  return false;
}

ANPR(jstring, GetText) { return jstr(e, A(p)->r.text); }
ANPR(jlong, GetFrame) { return (jlong)&A(p)->r.frame; }
ANPR(jint, GetBkColor) { return A(p)->r.bk; }
ANPR(jint, GetColor) { return A(p)->r.color; }
ANPR(jint, GetConfidence) { return A(p)->r.conf; }
ANPR(jint, GetType) { return A(p)->r.type; }
ANPR(jint, GetNTips) { return A(p)->r.tips.size(); }
ANPR(jlong, GetTip, jint i) { return copy(e, A(p)->r.tips, i); }
ANPR(jint, GetNCharacters) { return A(p)->r.chars.size(); }
ANPR(jlong, GetCharacter, jint i) { return copy(e, A(p)->r.chars, i); }
ANPR(jobjectArray, FindEngines_1_1SWIG_10, jint frame) { return engines(e, A(p), L"frame=" + to_wstring(frame)); }
ANPR(jobjectArray, FindEngines_1_1SWIG_11) { return engines(e, A(p), L""); }

ANPR(jobjectArray, GetEngineProperties, jboolean gtrial) {
  Engine *g = A(p)->cur;
  vector<wstring> lines;
  if (!g) return jarr(e, lines);
  size_t size = 1;
  for (const wstring &s : g->props) size += s.size() + 1;
  vector<wchar_t> result(size);
  int trial;
  cm_getengineproperties(A(p), g->name.c_str(), &trial, result.data(), false);
  for (wchar_t *s = result.data(), *nl; (nl = wcschr(s, '\n')); s = nl + 1) lines.emplace_back(s, nl);
  if (gtrial) lines.push_back(L"trial=" + to_wstring(trial));
  return jarr(e, lines);
}

ANPR(jstring, LRText2Display, jstring text) {
  wstring logical = wstr(e, text), disp(logical.size(), 0);
  cm_lrtext2display(A(p), logical.c_str(), 0, &disp[0]);
  return jstr(e, disp);
}
}
