/*
 * Owns a native recognizer object, and each instance method forwards to jcmanprJNI with the stored
 * address and this wrapper. The constructors create the native object and take ownership of it.
 * delete releases it at most once and then lets gxHandle release its own part. The result getters
 * return plain values, or wrap returned addresses as cmCharacter or gxPG4 objects.
 */
package cm;

import gx.gxHandle;
import gx.gxImage;
import gx.gxImageData;
import gx.gxPG4;

public class cmAnpr extends gxHandle {
  /**
   * Address of the derived native object, while the base class keeps its own upcast copy; 0 means
   * released.
   */
  private long swigCPtr;

  public cmAnpr(long cPtr, boolean cMemoryOwn) {
    super(jcmanprJNI.cmAnpr_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(cmAnpr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Checking and then zeroing swigCPtr means repeated delete calls, including the one from
    // finalize, free nothing more here, and only an owning wrapper calls delete_cmAnpr.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jcmanprJNI.delete_cmAnpr(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public cmAnpr() {
    this(jcmanprJNI.new_cmAnpr__SWIG_0(), true);
  }

  public cmAnpr(String inifile) {
    this(jcmanprJNI.new_cmAnpr__SWIG_1(inifile), true);
  }

  public cmAnpr(String engine, String inifile) {
    this(jcmanprJNI.new_cmAnpr__SWIG_2(engine, inifile), true);
  }

  public void Dispose() {
    // Passing this alongside the address keeps the wrapper reachable while the native code runs.
    jcmanprJNI.cmAnpr_Dispose(swigCPtr, this);
  }

  public boolean FindFirst(gxImageData imgdata) {
    return jcmanprJNI.cmAnpr_FindFirst__SWIG_0(swigCPtr, this, gxImageData.getCPtr(imgdata), imgdata);
  }

  public boolean FindFirst(gxImage image) {
    return jcmanprJNI.cmAnpr_FindFirst__SWIG_1(swigCPtr, this, gxImage.getCPtr(image), image);
  }

  public boolean FindNext() {
    return jcmanprJNI.cmAnpr_FindNext(swigCPtr, this);
  }

  public boolean FindEmptyAdr() {
    return jcmanprJNI.cmAnpr_FindEmptyAdr(swigCPtr, this);
  }

  public String GetText() {
    return jcmanprJNI.cmAnpr_GetText(swigCPtr, this);
  }

  public gxPG4 GetFrame() {
    long cPtr = jcmanprJNI.cmAnpr_GetFrame(swigCPtr, this);
    // An address of 0 becomes null; any other address becomes a non-owning gxPG4, so dropping that
    // object never frees the frame.
    return (cPtr == 0) ? null : new gxPG4(cPtr, false);
  }

  public int GetBkColor() {
    return jcmanprJNI.cmAnpr_GetBkColor(swigCPtr, this);
  }

  public int GetColor() {
    return jcmanprJNI.cmAnpr_GetColor(swigCPtr, this);
  }

  public int GetConfidence() {
    return jcmanprJNI.cmAnpr_GetConfidence(swigCPtr, this);
  }

  public int GetType() {
    return jcmanprJNI.cmAnpr_GetType(swigCPtr, this);
  }

  public int GetNTips() {
    return jcmanprJNI.cmAnpr_GetNTips(swigCPtr, this);
  }

  public cmCharacter GetTip(int idx) {
    // The true flag makes the new cmCharacter own the returned native object, so deleting it frees
    // that object.
    return new cmCharacter(jcmanprJNI.cmAnpr_GetTip(swigCPtr, this, idx), true);
  }

  public int GetNCharacters() {
    return jcmanprJNI.cmAnpr_GetNCharacters(swigCPtr, this);
  }

  public cmCharacter GetCharacter(int idx) {
    return new cmCharacter(jcmanprJNI.cmAnpr_GetCharacter(swigCPtr, this, idx), true);
  }

  public String[] FindEngines(int frame) {
    return jcmanprJNI.cmAnpr_FindEngines__SWIG_0(swigCPtr, this, frame);
  }

  public String[] FindEngines() {
    return jcmanprJNI.cmAnpr_FindEngines__SWIG_1(swigCPtr, this);
  }

  public String[] GetEngineProperties(boolean gtrial) {
    return jcmanprJNI.cmAnpr_GetEngineProperties(swigCPtr, this, gtrial);
  }

  public String LRText2Display(String text) {
    return jcmanprJNI.cmAnpr_LRText2Display(swigCPtr, this, text);
  }

}
