// Stand-in for the image SDK's gxHandle, the base of cmAnpr: it only holds the handle's address.
package gx;

public class gxHandle {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected gxHandle(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public synchronized void delete() {
    swigCPtr = 0;
  }
}
