/*
 * Static entry points unwrap opaque pointer wrappers into raw addresses, turning null into 0, and
 * pass them with the plain arguments to the matching native functions. The constants come from the
 * implemented interface.
 */
package cm;

public class jcmanpr implements jcmanprConstants {
  public static int cm_getengineproperties(SWIGTYPE_p_gxHANDLE h, SWIGTYPE_p_wchar_t engine, SWIGTYPE_p_int ftrial, SWIGTYPE_p_wchar_t result, boolean unused) {
    return jcmanprJNI.cm_getengineproperties(SWIGTYPE_p_gxHANDLE.getCPtr(h), SWIGTYPE_p_wchar_t.getCPtr(engine), SWIGTYPE_p_int.getCPtr(ftrial), SWIGTYPE_p_wchar_t.getCPtr(result), unused);
  }

  public static int cm_lrtext2display(SWIGTYPE_p_gxHANDLE h, SWIGTYPE_p_wchar_t logical, int align, SWIGTYPE_p_wchar_t disp) {
    return jcmanprJNI.cm_lrtext2display(SWIGTYPE_p_gxHANDLE.getCPtr(h), SWIGTYPE_p_wchar_t.getCPtr(logical), align, SWIGTYPE_p_wchar_t.getCPtr(disp));
  }

}
