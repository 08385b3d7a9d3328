/*
 * Wraps a raw native address as an opaque typed pointer; nothing here frees it.
 */
package cm;

public class SWIGTYPE_p_wchar_t {
  private long swigCPtr;

  /**
   * cMemoryOwn is discarded, so there is no delete path.
   */
  protected SWIGTYPE_p_wchar_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_wchar_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_wchar_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
