/*
 * Wraps a raw native address as an opaque typed pointer that is never freed.
 */
package cm;

public class SWIGTYPE_p_int {
  private long swigCPtr;

  /**
   * The ownership flag is not stored.
   */
  protected SWIGTYPE_p_int(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_int() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_int obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
