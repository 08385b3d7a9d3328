/*
 * Integer status codes and a version string, shared through an interface so that implementing
 * classes such as jcmanpr expose them without qualification.
 */
package cm;

public interface jcmanprConstants {
  public final static int GX_CALL_GROUP_CMANPR = 0x20000000;
  public final static int GX_EINVALIDENGINE = 536879200;
  /**
   * The CME codes run consecutively from here up to CME_GXSD, then skip two values before
   * CME_UNHANDLED.
   */
  public final static int CME_DATAFILE_NOT_FOUND = 536883200;
  public final static int CME_DATAFILE_CORRUPTED = 536883201;
  public final static int CME_NO_IMAGE = 536883202;
  public final static int CME_UNKNOWN_PROPERTY = 536883203;
  public final static int CME_HWKEY_OPEN = 536883204;
  public final static int CME_HWKEY_LOCK = 536883205;
  public final static int CME_HWKEY_IO = 536883206;
  public final static int CME_ENGINE = 536883207;
  public final static int CME_BUFFERFULL = 536883208;
  public final static int CME_INVAL = 536883209;
  public final static int CME_NOMEM = 536883210;
  public final static int CME_INVIMG = 536883211;
  public final static int CME_GXSD = 536883212;
  public final static int CME_UNHANDLED = 536883215;
  public static final String JCMANPR_VERSION = "7.2.6.5";

}
