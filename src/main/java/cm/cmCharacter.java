/*
 * Wraps one native character record held at swigCPtr: each getter and setter forwards that address
 * and this object to jcmanprJNI. swigCMemOwn decides whether delete frees the native record or
 * only forgets it, and finalize routes through the same delete.
 */
package cm;

import gx.gxPG4;

public class cmCharacter {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public cmCharacter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(cmCharacter obj) {
    // A null wrapper maps to address 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Zeroing swigCPtr makes a second delete, such as the one from finalize, do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jcmanprJNI.delete_cmCharacter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setFrame(gxPG4 value) {
    jcmanprJNI.cmCharacter_frame_set(swigCPtr, this, gxPG4.getCPtr(value), value);
  }

  public gxPG4 getFrame() {
    long cPtr = jcmanprJNI.cmCharacter_frame_get(swigCPtr, this);
    // The frame wrapper owns nothing, so the native frame lives only as long as this character's
    // record.
    return (cPtr == 0) ? null : new gxPG4(cPtr, false);
  }

  public void setBkcolor(int value) {
    jcmanprJNI.cmCharacter_bkcolor_set(swigCPtr, this, value);
  }

  public int getBkcolor() {
    return jcmanprJNI.cmCharacter_bkcolor_get(swigCPtr, this);
  }

  public void setColor(int value) {
    jcmanprJNI.cmCharacter_color_set(swigCPtr, this, value);
  }

  public int getColor() {
    return jcmanprJNI.cmCharacter_color_get(swigCPtr, this);
  }

  public void setCode(int value) {
    jcmanprJNI.cmCharacter_code_set(swigCPtr, this, value);
  }

  public int getCode() {
    return jcmanprJNI.cmCharacter_code_get(swigCPtr, this);
  }

  public void setConfidence(int value) {
    jcmanprJNI.cmCharacter_confidence_set(swigCPtr, this, value);
  }

  public int getConfidence() {
    return jcmanprJNI.cmCharacter_confidence_get(swigCPtr, this);
  }

  public cmCharacter() {
    // Only this constructor allocates a record and owns it.
    this(jcmanprJNI.new_cmCharacter(), true);
  }
}
