/*
 * Declares the native functions that the wrapper classes in this package call. Each one takes raw
 * addresses as long values and returns addresses, primitives, strings or string arrays. Methods on
 * an object take its address followed by the Java wrapper itself. Constructors return a new
 * address, and the delete functions free one. The bodies must be linked from a native library
 * before any call, or the JVM throws UnsatisfiedLinkError.
 */
package cm;

import gx.gxImage;
import gx.gxImageData;
import gx.gxPG4;

public class jcmanprJNI {
  public final static native int cm_getengineproperties(long jarg1, long jarg2, long jarg3, long jarg4, boolean jarg5);
  public final static native int cm_lrtext2display(long jarg1, long jarg2, int jarg3, long jarg4);
  /**
   * Setters and getters for the fields of a native character record; the frame field takes and
   * returns a gxPG4 address.
   */
  public final static native void cmCharacter_frame_set(long jarg1, cmCharacter jarg1_, long jarg2, gxPG4 jarg2_);
  public final static native long cmCharacter_frame_get(long jarg1, cmCharacter jarg1_);
  public final static native void cmCharacter_bkcolor_set(long jarg1, cmCharacter jarg1_, int jarg2);
  public final static native int cmCharacter_bkcolor_get(long jarg1, cmCharacter jarg1_);
  public final static native void cmCharacter_color_set(long jarg1, cmCharacter jarg1_, int jarg2);
  public final static native int cmCharacter_color_get(long jarg1, cmCharacter jarg1_);
  public final static native void cmCharacter_code_set(long jarg1, cmCharacter jarg1_, int jarg2);
  public final static native int cmCharacter_code_get(long jarg1, cmCharacter jarg1_);
  public final static native void cmCharacter_confidence_set(long jarg1, cmCharacter jarg1_, int jarg2);
  public final static native int cmCharacter_confidence_get(long jarg1, cmCharacter jarg1_);
  /**
   * Allocate and free a character record; delete must receive an owned address and be called at
   * most once for it.
   */
  public final static native long new_cmCharacter();
  public final static native void delete_cmCharacter(long jarg1);
  /**
   * The three constructor overloads differ only in how many strings they receive, and each returns
   * the new object's address.
   */
  public final static native long new_cmAnpr__SWIG_0();
  public final static native long new_cmAnpr__SWIG_1(String jarg1);
  public final static native long new_cmAnpr__SWIG_2(String jarg1, String jarg2);
  public final static native void delete_cmAnpr(long jarg1);
  public final static native void cmAnpr_Dispose(long jarg1, cmAnpr jarg1_);
  public final static native boolean cmAnpr_FindFirst__SWIG_0(long jarg1, cmAnpr jarg1_, long jarg2, gxImageData jarg2_);
  public final static native boolean cmAnpr_FindFirst__SWIG_1(long jarg1, cmAnpr jarg1_, long jarg2, gxImage jarg2_);
  public final static native boolean cmAnpr_FindNext(long jarg1, cmAnpr jarg1_);
  public final static native boolean cmAnpr_FindEmptyAdr(long jarg1, cmAnpr jarg1_);
  public final static native String cmAnpr_GetText(long jarg1, cmAnpr jarg1_);
  public final static native long cmAnpr_GetFrame(long jarg1, cmAnpr jarg1_);
  public final static native int cmAnpr_GetBkColor(long jarg1, cmAnpr jarg1_);
  public final static native int cmAnpr_GetColor(long jarg1, cmAnpr jarg1_);
  public final static native int cmAnpr_GetConfidence(long jarg1, cmAnpr jarg1_);
  public final static native int cmAnpr_GetType(long jarg1, cmAnpr jarg1_);
  public final static native int cmAnpr_GetNTips(long jarg1, cmAnpr jarg1_);
  public final static native long cmAnpr_GetTip(long jarg1, cmAnpr jarg1_, int jarg2);
  public final static native int cmAnpr_GetNCharacters(long jarg1, cmAnpr jarg1_);
  public final static native long cmAnpr_GetCharacter(long jarg1, cmAnpr jarg1_, int jarg2);
  /**
   * String arrays and strings come back as Java objects built on the native side, so they need no
   * address wrapping.
   */
  public final static native String[] cmAnpr_FindEngines__SWIG_0(long jarg1, cmAnpr jarg1_, int jarg2);
  public final static native String[] cmAnpr_FindEngines__SWIG_1(long jarg1, cmAnpr jarg1_);
  public final static native String[] cmAnpr_GetEngineProperties(long jarg1, cmAnpr jarg1_, boolean jarg2);
  public final static native String cmAnpr_LRText2Display(long jarg1, cmAnpr jarg1_, String jarg2);
  /**
   * Converts a derived-object address into the base gxHandle address used by the superclass
   * constructor.
   */
  public final static native long cmAnpr_SWIGUpcast(long jarg1);
}
