// Stand-in for the image SDK's gxImageData: 8-bit gray pixels, row by row, in native memory.
package gx;

public class gxImageData {
  private long swigCPtr;

  public gxImageData(int width, int height, byte[] pixels) {
    swigCPtr = copy(width, height, pixels);
  }

  public static long getCPtr(gxImageData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  static native long copy(int width, int height, byte[] pixels);
}
