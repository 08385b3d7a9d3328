// Stand-in for the image SDK's gxPG4: a frame's four corners, clockwise from the top left.
package gx;

public class gxPG4 {
  private long swigCPtr;

  public gxPG4(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(gxPG4 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public int x(int corner) {
    return coord(swigCPtr, corner);
  }

  public int y(int corner) {
    return coord(swigCPtr, corner + 4);
  }

  private static native int coord(long cPtr, int i);
}
