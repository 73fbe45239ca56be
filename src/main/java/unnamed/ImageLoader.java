/*
 * Wraps an image handle made by the current Painter, which it fetches from Bootstrap on every
 * call, and creates, measures and rescales images through that Painter. Scaling is
 * nearest-neighbour, done in Java on an ARGB copy of the pixels.
 */
package unnamed;

import java.io.IOException;

/**
 * Imagem do toolkit sobre a imagem do aparelho.
 */
public final class ImageLoader {

    final Object image;

    private ImageLoader(Object image) {
        this.image = image;
    }

    private static Painter painter() {
        return Bootstrap.getInstance().getPainter();
    }

    public static ImageLoader load(String path) throws IOException {
        Object img = painter().loadImage(path);
        if (img == null) {
            // A null from the Painter becomes an IOException whose message is the path.
            throw new IOException(path);
        }
        return new ImageLoader(img);
    }

    public static ImageLoader createImage(int[] rgb, int width, int height) {
        return new ImageLoader(painter().createImage(rgb, width, height));
    }

    public static ImageLoader create(int width, int height, int color) {
        return new ImageLoader(painter().createImageRgb(color, width, height));
    }

    public final int getWidth() {
        return painter().getImageWidth(image);
    }

    public final int getHeight() {
        return painter().getImageHeight(image);
    }

    /** Nova largura, mantendo a proporção. */
    public final ImageLoader scale(int width) {
        // The height is multiplied before the division so it keeps the ratio; for example, a
        // 200x150 image scaled to 100 gets 150*100/200 = 75.
        return scale(width, getHeight() * width / getWidth());
    }

    public final ImageLoader scale(int width, int height) {
        int w = getWidth();
        int h = getHeight();
        int[] src = new int[w * h];
        // Reads the whole image into src with a row stride of w.
        painter().drawPixels(image, src, 0, 0, 0, w, h);
        int[] dest = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Destination pixel (x, y) takes source pixel (x*w/width, y*h/height); for
                // example, with w=200 and width=100, destination x=3 reads source x=6.
                dest[x + y * width] = src[x * w / width + (y * h / height) * w];
            }
        }
        return createImage(dest, width, height);
    }

    public final Event getGraphics() {
        // The handle must be an lcdui Image, or the cast throws.
        return new Event(((javax.microedition.lcdui.Image) image).getGraphics());
    }
}
