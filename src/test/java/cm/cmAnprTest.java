/*
 * Drives cmAnpr through the jcmanpr native library on small gray pictures. Synthetic pictures are
 * built row by row and read plate by plate. The tests also check error codes, ini-based engines
 * and right-to-left text turning. The temporary folder holds the ini and picture files each test
 * writes.
 */
package cm;

import static cm.jcmanprConstants.*;
import static org.junit.Assert.*;

import gx.gxImage;
import gx.gxImageData;
import gx.gxPG4;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import javax.imageio.ImageIO;
import org.junit.Rule;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.rules.TemporaryFolder;

public class cmAnprTest {
  static {
    System.loadLibrary("jcmanpr");
  }

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  // Rows of # ink, o ADR orange and . light.
  static gxImageData image(String... rows) {
    int w = rows[0].length();
    byte[] px = new byte[w * rows.length];
    for (int i = 0; i < px.length; i++) {
      // i / w picks the row and i % w the column, so all rows must have the first row's length;
      // eleven rows of nine give 99 pixels.
      char c = rows[i / w].charAt(i % w);
      px[i] = (byte) (c == '#' ? 30 : c == 'o' ? 150 : 240);
    }
    return new gxImageData(w, rows.length, px);
  }

  static String frame(gxPG4 f) {
    String s = "";
    for (int i = 0; i < 4; i++) s += f.x(i) + "," + f.y(i) + " ";
    return s;
  }

  static void fails(int code, ThrowingRunnable call) {
    // The exception message must begin with the numeric code followed by ": ".
    assertTrue(assertThrows(RuntimeException.class, call).getMessage().startsWith(code + ": "));
  }

  String ini() throws Exception {
    File f = tmp.newFile();
    // The second section uses CRLF line ends, so both line-ending styles are parsed.
    Files.write(f.toPath(), "[eur]\nframe=1\nlang=en\n[usa]\r\nframe=2\r\n".getBytes());
    return f.getPath();
  }

  @Test
  public void readsPlatesInTurn() {
    cmAnpr anpr = new cmAnpr();
    anpr.FindFirst(image(".###.###.", ".#.#.#.#.", ".#.#.###.", ".#.#.#.#.", "..##.#.#.",
        ".........", "..###....", "....#....", "....#....", "....#....", "....#...."));
    assertEquals("0A", anpr.GetText());
    // Corners run clockwise from the top left, here spanning columns 1 to 7 and rows 0 to 4 of the
    // upper plate.
    assertEquals("1,0 7,0 7,4 1,4 ", frame(anpr.GetFrame()));
    assertEquals(93, anpr.GetConfidence());
    // Ink 30 and light 240 come back as gray RGB, 0x1e1e1e and 0xf0f0f0.
    assertEquals(0x1e1e1e, anpr.GetColor());
    assertEquals(0xf0f0f0, anpr.GetBkColor());
    assertEquals("5,0 7,0 7,4 5,4 ", frame(anpr.GetCharacter(1).getFrame()));
    // The tip for character 1 offers '8' as the alternative code for the read A.
    assertEquals('8', anpr.GetTip(1).getCode());
    assertEquals(93, anpr.GetTip(1).getConfidence());
    assertTrue(anpr.FindNext());
    assertEquals("7", anpr.GetText());
    assertEquals(100, anpr.GetConfidence());
    assertFalse(anpr.FindNext());
    assertFalse(anpr.FindEmptyAdr());
  }

  @Test
  public void readsPicture() throws Exception {
    // A 7 in ink of gray (0 + 255 + 30) / 3 = 95.
    BufferedImage img = new BufferedImage(3, 5, BufferedImage.TYPE_INT_RGB);
    // Column is i % 3 and row i / 3, so the string draws a 7 three pixels wide; ink 0x00ff1e
    // averages to 95, which is 0x5f.
    for (int i = 0; i < 15; i++) img.setRGB(i % 3, i / 3, "###..#..#..#..#".charAt(i) == '#' ? 0x00ff1e : 0xffffff);
    File f = tmp.newFile();
    ImageIO.write(img, "png", f);
    cmAnpr anpr = new cmAnpr();
    anpr.FindFirst(new gxImage(f.getPath()));
    assertEquals("7", anpr.GetText());
    assertEquals(0x5f5f5f, anpr.GetColor());
  }

  @Test
  public void findsEmptyAdrPlate() {
    cmAnpr anpr = new cmAnpr();
    anpr.FindFirst(image("###..", "..#..", "..#..", "..#..", "..#..", ".....", ".ooo.", ".o.o."));
    assertTrue(anpr.FindEmptyAdr());
    // The frame covers the orange rows 6 and 7, columns 1 to 3.
    assertEquals("1,6 3,6 3,7 1,7 ", frame(anpr.GetFrame()));
    assertEquals(83, anpr.GetConfidence());
    assertEquals(0xa5a5a5, anpr.GetBkColor());
    assertEquals(1, anpr.GetType());
  }

  @Test
  public void reportsErrors() throws Exception {
    cmAnpr anpr = new cmAnpr();
    // Before any picture is set, FindFirst on null, FindNext and FindEmptyAdr each fail with
    // CME_NO_IMAGE.
    fails(CME_NO_IMAGE, () -> anpr.FindFirst((gxImageData) null));
    fails(CME_NO_IMAGE, anpr::FindNext);
    fails(CME_NO_IMAGE, anpr::FindEmptyAdr);
    anpr.FindFirst(image("#"));
    // A one-pixel picture has no character at index 1.
    fails(CME_INVAL, () -> anpr.GetCharacter(1));
    fails(CME_DATAFILE_NOT_FOUND, () -> new cmAnpr(tmp.getRoot() + "/none.ini"));
    String ini = ini();
    fails(GX_EINVALIDENGINE, () -> new cmAnpr("none", ini));
  }

  @Test
  public void opensAndDisposesEngines() throws Exception {
    String ini = ini();
    // With false, only the section's own keys are returned.
    assertArrayEquals(new String[] {"frame=1", "lang=en"}, new cmAnpr(ini).GetEngineProperties(false));
    cmAnpr anpr = new cmAnpr("usa", ini);
    assertArrayEquals(new String[] {"eur", "usa"}, anpr.FindEngines());
    assertArrayEquals(new String[] {"usa"}, anpr.FindEngines(2));
    // With true, the list also holds trial=1, which the file never sets.
    assertArrayEquals(new String[] {"frame=2", "trial=1"}, anpr.GetEngineProperties(true));
    anpr.Dispose();
    // After Dispose no engines remain, yet the object is still usable until delete.
    assertEquals(0, anpr.FindEngines().length);
    anpr.delete();
  }

  @Test
  public void turnsRightToLeftText() {
    // Only the Hebrew run is reversed; Latin letters and digits keep their order.
    assertEquals("AB \u05d2\u05d1\u05d0 12", new cmAnpr().LRText2Display("AB \u05d0\u05d1\u05d2 12"));
    // Null arguments return 0 rather than failing.
    assertEquals(0, jcmanpr.cm_lrtext2display(null, null, 0, null));
    assertEquals(0, jcmanpr.cm_getengineproperties(null, null, null, null, false));
  }
}
