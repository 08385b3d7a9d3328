/*
 * Holds a raw native address as an opaque typed handle; it frees nothing.
 */
package cm;

public class SWIGTYPE_p_gxHANDLE {
  private long swigCPtr;

  protected SWIGTYPE_p_gxHANDLE(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_gxHANDLE() {
    swigCPtr = 0;
  }

  /**
   * A null wrapper maps to address 0.
   */
  protected static long getCPtr(SWIGTYPE_p_gxHANDLE obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
