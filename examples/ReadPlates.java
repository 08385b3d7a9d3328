/*
 * Reads the picture named by the first argument and prints each plate's text, confidence and frame
 * corners, then whether an empty ADR plate was found; an ini file path as second argument opens
 * engines from it and first prints their names and properties.
 */
import cm.cmAnpr;
import gx.gxImage;
import gx.gxPG4;

// Prints the plates in a picture and, given an ini file, its engines.
public class ReadPlates {
  public static void main(String[] args) throws Exception {
    System.loadLibrary("jcmanpr");
    cmAnpr anpr = args.length > 1 ? new cmAnpr(args[1]) : new cmAnpr();
    if (args.length > 1)
      System.out.println(String.join(" ", anpr.FindEngines()) + ": " + String.join(" ", anpr.GetEngineProperties(true)));
    for (boolean found = anpr.FindFirst(new gxImage(args[0])); found; found = anpr.FindNext())
      System.out.println(anpr.GetText() + " " + anpr.GetConfidence() + "%" + frame(anpr.GetFrame()));
    System.out.println(anpr.FindEmptyAdr() ? "empty ADR plate" + frame(anpr.GetFrame()) : "no empty ADR plate");
    anpr.delete();
  }

  static String frame(gxPG4 f) {
    String s = "";
    // Appends the four corners as space-led x,y pairs, in the order gxPG4 indexes them.
    for (int i = 0; i < 4; i++) s += " " + f.x(i) + "," + f.y(i);
    return s;
  }
}
