// Stand-in for the image SDK's gxImage: a picture file read by javax.imageio and turned to gray.
package gx;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;

public class gxImage {
  private long swigCPtr;

  public gxImage(String filename) throws IOException {
    BufferedImage img = ImageIO.read(new File(filename));
    if (img == null) throw new IOException("not a picture: " + filename);
    int w = img.getWidth(), h = img.getHeight();
    byte[] pixels = new byte[w * h];
    for (int i = 0; i < pixels.length; i++) {
      int rgb = img.getRGB(i % w, i / w);
      pixels[i] = (byte) (((rgb >> 16 & 255) + (rgb >> 8 & 255) + (rgb & 255)) / 3);
    }
    swigCPtr = gxImageData.copy(w, h, pixels);
  }

  public static long getCPtr(gxImage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
