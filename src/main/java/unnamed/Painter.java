/*
 * Abstract drawing backend: subclasses supply platform primitives such as images, fonts, clipping,
 * lines, arcs and colors, and this class adds a repaint queue and software drawing helpers built
 * only on those primitives. Layers are enqueued under the shared static lock. flushQueue swaps the
 * pending and drawing arrays, paints each layer onto the target Event and passes the union of the
 * painted bounds to drawRegionDirty. setLock must be called before enqueue or flushQueue, and
 * setTarget before a flush that has entries. Pointer events are forwarded to Bootstrap.
 */
package unnamed;

import java.io.InputStream;

public abstract class Painter {
	/**
	 * Shared by every instance; synchronizing on it while it is null throws NullPointerException,
	 * so setLock has to run before enqueue or flushQueue.
	 */
	private static Object lock;

	private Form viewport;
	private int queueSize;
	/**
	 * queueA collects pending layers while queueB holds the batch being painted; flushQueue swaps
	 * them under the lock, so enqueue can keep adding while painting runs outside it.
	 */
	private Layer[] queueA;
	private Layer[] queueB;
	private Event target;
	private int[] xBuf;
	private int[] yBuf;

	public Painter() {
		queueA = new Layer[50];
		queueB = new Layer[50];
		queueSize = 0;
		// These one-element buffers are reused by the three pointer methods below, and
		// each call overwrites them.
		xBuf = new int[1];
		yBuf = new int[1];
	}

	public abstract void drawItem(Object context);

	public abstract void drawLabel(Component component, int x, int y, String text);

	public abstract void drawRegionDirty(int x, int y, int width, int height);

	public void onSizeChanged(int direction) {
	}

	public abstract int getWidth();

	public abstract int getHeight();

	public final boolean hasPending() {
		return queueSize != 0;
	}

	public int getFixedOne() {
		return 65536;
	}

	public final void flushQueue() {
		int queueCount;
		Layer[] localQueue;
		int left;
		int bottom;
		int top;
		Event event;
		Layer entry;

		// Swap the pending queue with the drawing queue while holding the lock
		synchronized(lock) {
			queueCount = queueSize;
			localQueue = queueA;
			queueA = queueB;
			queueB = localQueue;
			queueSize = 0;
		}

		if (queueCount <= 0) {
			return;
		}

		// Bounds start inverted, with the left edge at the width, the top at the height and the
		// right and bottom at 0, so the first component replaces them.
		event = target;
		bottom = 0;
		left = getWidth();
		top = getHeight();
		int right = 0;

		for (int index = 0; index < queueCount; index++) {
			entry = queueB[index];
			// This array becomes the pending queue at the next swap, so its slots are emptied of
			// already painted layers.
			queueB[index] = null;
			// Translation and clip are reset for every entry, so one layer's translate or clip
			// never carries into the next.
			event.translate(-event.getTranslateX(), -event.getTranslateY());
			event.setClip(0, 0, getWidth(), getHeight());

			if (entry instanceof Component) {
				Component component = (Component)entry;
				ClipRegion clip = component.getClip();
				// A stored clip narrows this one paint to that rectangle and is cleared right
				// after, so it applies to a single flush only.
				if (clip != null) {
					event.setClip(clip.getX(), clip.getY(), clip.getSize().getWidth(), clip.getSize().getHeight());
					component.setClip(null);
				}

				component.paint(event, true);

				// Bounds use the offset plus the left and top margins. With zero margins,
				// components at (10,20) size 50x30 and (40,5) size 100x10 give left 10, top 5,
				// right 140 and bottom 50, so the call is drawRegionDirty(10, 5, 130, 45).
				int posX = component.getOffsetX() + component.getMarginLeft();
				right = Math.max(posX + component.getWidth(), right);
				left = Math.min(posX, left);

				int posY = component.getOffsetY() + component.getMarginTop();
				bottom = Math.max(posY + component.getHeight(), bottom);
				top = Math.min(posY, top);
			} else {
				// Any non-component layer forces the dirty region to the whole painter size;
				// components painted later in the same batch can only keep or enlarge it.
				right = getWidth();
				bottom = getHeight();
				left = 0;
				top = 0;
				entry.render(event);
			}
		}

		drawRegionDirty(left, top, right - left, bottom - top);
	}

	public abstract void onPaint();

	public final void setTarget(Event event) {
		target = event;
	}

	public static void setLock(Object newLock) {
		lock = newLock;
	}

	public static Object getLock() {
		return lock;
	}

	/**
	 * Duplicates are found by identity, so a layer already pending is skipped and keeps its
	 * original place in the paint order.
	 */
	public final void enqueue(Layer layer) {
		synchronized(lock) {
			for (int index = 0; index < queueSize; index++) {
				if (queueA[index] == layer) {
					return;
				}
			}

			// With all 50 slots used, the layer is dropped after the printed warning and is
			// painted only if it is enqueued again after a flush.
			if (queueSize >= queueA.length) {
				System.out.println("Warning paint queue size exceeded, please watch the amount of repaint calls");
				return;
			}

			queueA[queueSize] = layer;
			queueSize = queueSize + 1;
			lock.notify();
		}
	}

	public abstract void drawPixels(Object context, int[] pixels, int offset, int x, int y, int width, int height);

	public abstract Object createImage(int[] pixels, int width, int height);

	public abstract Object loadImage(String path);

	public abstract Object decodeImage(InputStream stream);

	public abstract Object createImageRgb(int rgb, int width, int height);

	public abstract Object decodeImageBytes(byte[] data, int offset, int length);

	public abstract Object copyImage(Object image);

	public abstract int getImageWidth(Object image);

	public abstract int getImageHeight(Object image);

	public abstract Object cropImage(Object image, int x, int y);

	/**
	 * Rounds to the nearest int, and an exact half goes to the floor: 2.5 gives 2, 2.6 gives 3 and
	 * -2.5 gives -3.
	 */
	private static int roundToInt(double value) {
		double floorVal = Math.floor(value);
		double ceilVal = Math.ceil(value);
		return (ceilVal - value < value - floorVal) ? (int) ceilVal : (int) floorVal;
	}

	public final Object rotateImage(Object image, int angle) {
		int width = getImageWidth(image);
		int height = getImageHeight(image);
		int[] srcPixels = new int[width * height];
		int[] destPixels = new int[srcPixels.length];
		// drawPixels is called with the image as its context to fill srcPixels, which the loop
		// below indexes row by row as x + y * width.
		drawPixels(image, srcPixels, 0, 0, 0, width, height);

		// The angle is in degrees; negating it gives the inverse rotation, which maps each target
		// pixel back to its source.
		double cosVal = Math.cos(Math.toRadians((double) (-angle)));
		double sinVal = Math.sin(Math.toRadians((double) (-angle)));
		int halfWidth = width / 2;
		int halfHeight = height / 2;

		int targetX;
		int targetY;
		int srcX;
		int srcY;
		int index;
		// Each target pixel takes the source pixel found by rotating back around the center
		for (targetX = 0; targetX < width; targetX++) {
			for (targetY = 0; targetY < height; targetY++) {
				// Example: a 4x4 image at 90 degrees has cos near 0 and sin -1 after negation, and
				// halves of 2, so target (3,2) gives srcX = 0 + 0 + 2 = 2 and srcY = -1 + 0 + 2 =
				// 1, and takes source pixel (2,1).
				srcX = roundToInt(cosVal * (double)(targetX - halfWidth) - sinVal * (double)(targetY - halfHeight) + (double) halfWidth);
				srcY = roundToInt(sinVal * (double)(targetX - halfWidth) + cosVal * (double)(targetY - halfHeight) + (double) halfHeight);
				// Targets whose source lies outside the image stay 0, the array default; the
				// output keeps the source size, so corners rotated out of it are lost.
				if (srcX >= 0 && srcY >= 0 && srcX < width && srcY < height) {
					index = srcX + srcY * width;
					if (index >= 0 && index < destPixels.length) {
						destPixels[targetX + targetY * width] = srcPixels[index];
					}
				}
			}
		}

		return createImage(destPixels, width, height);
	}

	public abstract int[] getRowBuffer(int row);

	public abstract int getClipX();

	public abstract int getClipY();

	public abstract int getClipWidth();

	public abstract int getKeyAction(int key);

	public abstract boolean isTouchEnabled();

	/**
	 * Fills the triangle with horizontal drawLine spans, one set per scanline; coords has two
	 * slots per vertex.
	 */
	public void fillTriangle(Object context, int x1, int y1, int x2, int y2, int x3, int y3) {
		int[] xPoints = new int[]{x1, x2, x3};
		int[] yPoints = new int[]{y1, y2, y3};
		int pointCount = xPoints.length;
		int[] coords = new int[pointCount * 2];
		int yMax = yPoints[0];
		int yMin = yPoints[0];

		for (int k = 0; k < pointCount; k++) {
			yMax = Math.max(yMax, yPoints[k]);
			yMin = Math.min(yMin, yPoints[k]);
		}

		// Scanline fill: collect edge crossings per row, sort them and draw the spans
		for (int scan = yMin; scan <= yMax; scan++) {
			int crossings = 0;

			for (int k = 1; k < pointCount; k++) {
				// Example: for (0,0), (4,0), (2,4) at scanline 2, the first edge is skipped, edge
				// (4,0)-(2,4) gives x = 4 + 2*(-2)/4 = 3 and the closing edge gives x = 2 +
				// (-2)(-2)/(-4) = 1; sorting gives 1, 3 and one span from 1 to 3.
				if (intersectScanline(context, scan, xPoints[k - 1], xPoints[k], yPoints[k - 1], yPoints[k], coords, crossings)) {
					crossings++;
				}
			}

			if (intersectScanline(context, scan, xPoints[pointCount - 1], xPoints[0], yPoints[pointCount - 1], yPoints[0], coords, crossings)) {
				crossings++;
			}

			// Vertices on this scanline are added here, because intersectScanline skips edge ends.
			// A peak or valley, where both neighbours lie on the same side, is entered twice and
			// closes its own span; otherwise the vertex counts once.
			for (int k = 0; k < pointCount; k++) {
				int idx1 = k;
				int idx2 = (k + 1) % pointCount;
				int idx3 = ((k > 0) ? k : pointCount) - 1;
				if (scan == yPoints[k]) {
					coords[crossings] = xPoints[k];
					if ((yPoints[idx1] - yPoints[idx2]) * (yPoints[idx1] - yPoints[idx3]) > 0) {
						coords[crossings + 1] = xPoints[k];
						crossings += 2;
					} else {
						// A horizontal edge is drawn directly. In the earlier triangle at scanline
						// 0, vertex (0,0) adds x 0 once and vertex (4,0) adds x 4, which gives the
						// span 0 to 4.
						if (yPoints[idx1] == yPoints[idx2]) {
							drawLine(context, xPoints[idx1], yPoints[idx1], xPoints[idx2], yPoints[idx2]);
							if ((yPoints[idx2] - yPoints[(k + 2) % pointCount]) * (yPoints[idx1] - yPoints[idx3]) <= 0) {
								coords[crossings + 1] = xPoints[k];
								crossings += 2;
							} else {
								crossings++;
							}
						} else {
							crossings++;
						}
					}
				}
			}

			for (int i = 0; i < crossings; i++) {
				for (int j = i; j < crossings; j++) {
					if (coords[j] < coords[i]) {
						int temp = coords[i];
						coords[i] = coords[j];
						coords[j] = temp;
					}
				}
			}

			// Entries are paired left to right after the ascending sort, and each pair is drawn as
			// one span; an odd last entry is not drawn.
			for (int i = 1; i < crossings; i += 2) {
				drawLine(context, coords[i - 1], scan, coords[i], scan);
			}
		}
	}

	public abstract void drawRGB(Object context, int[] rgb, int x, int y, int width, int height, int scanLength, boolean processAlpha);

	public abstract Object getGraphics();

	public abstract int charsWidth(Object font, char[] chars, int offset, int length);

	public abstract int stringWidth(Object font, String text);

	public abstract int charWidth(Object font, char ch);

	public abstract int getImageFormat(Object image);

	public int getInsetTop(Object image) {
		return 0;
	}

	public int getInsetLeft(Object image) {
		return 0;
	}

	public int getInsetRight(Object image) {
		return 0;
	}

	public abstract Object createRegionBuffer(int x, int y, int width);

	protected final void pointerPressed(int x, int y) {
		xBuf[0] = x;
		yBuf[0] = y;
		Bootstrap.getInstance().pointerPressed(xBuf, yBuf);
	}

	protected final void pointerDragged(int x, int y) {
		xBuf[0] = x;
		yBuf[0] = y;
		Bootstrap.getInstance().pointerDragged(xBuf, yBuf);
	}

	protected final void pointerReleased(int x, int y) {
		xBuf[0] = x;
		yBuf[0] = y;
		Bootstrap.getInstance().pointerReleased(xBuf, yBuf);
	}

	/**
	 * Ellipses shrink by 2 and shift by 1, so their centers stay fixed, until either size reaches
	 * 0. The outer ring gets toColor, and the color moves toward fromColor as the ellipses shrink.
	 * The color returned by getColor is restored at the end.
	 */
	public final void fillRadialGradient(Object context, int fromColor, int toColor, int x, int y, int width, int height) {
		int fromR = (fromColor >> 16) & 0xFF;
		int fromG = (fromColor >> 8) & 0xFF;
		int fromB = fromColor & 0xFF;

		int toR = (toColor >> 16) & 0xFF;
		int toG = (toColor >> 8) & 0xFF;
		int toB = toColor & 0xFF;

		int state = getColor(context);
		int totalHeight = height;

		// Concentric ellipses, each two pixels smaller and shifted by one
		for (; width > 0 && height > 0; width -= 2, height -= 2) {
			// Blend position is the current height out of the starting height: with height 10 the
			// rings use 10, 8, 6, 4 and 2, so the innermost ring never reaches fromColor exactly.
			setBlendedColor(context, fromR, fromG, fromB, toR, toG, toB, totalHeight, height);
			drawArc(context, x, y, width, height, 0, 360);
			x++;
			y++;
		}

		setColor(context, state);
	}

	private void setBlendedColor(Object context, int r1, int g1, int b1, int r2, int g2, int b2, int total, int index) {
		int r = blendChannel(r1, r2, total, index) << 16 & 0xFF0000;
		int g = blendChannel(g1, g2, total, index) << 8 & 0xFF00;
		int b = blendChannel(b1, b2, total, index) & 0xFF;
		setColor(context, r | g | b);
	}

	/**
	 * Moves from start toward end by the fraction position/length, truncated: start 0, end 255,
	 * length 10, position 4 gives 102; start 200, end 100, length 4, position 1 gives 175.
	 */
	private static int blendChannel(int start, int end, int length, int position) {
		if (start == end) {
			return start;
		}
		int diff = (int)((float) Math.abs(start - end) * ((float) position / (float) length));
		return start > end ? (start - diff) : (start + diff);
	}

	/**
	 * vertical selects vertical lines stepped across the width, so the color changes left to
	 * right; otherwise horizontal lines step down the height. index stops at length-1, so the last
	 * line falls one step short of bottomColor.
	 */
	public final void fillLinearGradient(Object context, int topColor, int bottomColor, int x, int y, int width, int height, boolean vertical) {
		int topR = (topColor >> 16) & 0xFF;
		int topG = (topColor >> 8) & 0xFF;
		int topB = topColor & 0xFF;
		int bottomR = (bottomColor >> 16) & 0xFF;
		int bottomG = (bottomColor >> 8) & 0xFF;
		int bottomB = bottomColor & 0xFF;
		int state = getColor(context);

		if (vertical) {
			for (int index = 0; index < width; index++) {
				setBlendedColor(context, topR, topG, topB, bottomR, bottomG, bottomB, width, index);
				drawLine(context, x + index, y, x + index, y + height);
			}
		} else {
			for (int index = 0; index < height; index++) {
				setBlendedColor(context, topR, topG, topB, bottomR, bottomG, bottomB, height, index);
				drawLine(context, x, y + index, x + width, y + index);
			}
		}

		setColor(context, state);
	}

	/**
	 * Records a crossing only when scan lies strictly between the edge's end heights, which leaves
	 * vertices to fillTriangle. x is interpolated with integer division truncating toward zero and
	 * stored at coords[index], and true tells the caller to advance its count.
	 */
	private boolean intersectScanline(Object context, int scan, int x1, int x2, int y1, int y2, int[] coords, int index) {
		if ((scan > y1 && scan < y2) || (scan > y2 && scan < y1)) {
			if (y1 == y2) {
				drawLine(context, x1, scan, x2, scan);
				return false;
			}
			coords[index] = x1 + (scan - y1) * (x2 - x1) / (y2 - y1);
			return true;
		}
		return false;
	}

	public abstract void setFont(Object context, Object font);

	public abstract int getContextClipX(Object context);

	public abstract int getContextClipY(Object context);

	public abstract int getContextClipWidth(Object context);

	public abstract int getContextClipHeight(Object context);

	public abstract void fillRect(Object context, int x, int y, int width, int height);

	public abstract void drawRect(Object context, int x, int y, int width, int height);

	public abstract void drawLine(Object context, int x1, int y1, int x2, int y2);

	public abstract void setClip(Object context, int x, int y, int width, int height);

	public abstract void clipRect(Object context, int x, int y, int width, int height);

	public abstract void drawRoundRect(Object context, int x, int y, int width, int height, int arcWidth, int arcHeight);

	public abstract void fillRoundRect(Object context, int x, int y, int width, int height, int arcWidth, int arcHeight);

	public abstract void drawArc(Object context, int x, int y, int width, int height, int startAngle, int arcAngle);

	public abstract void drawString(Object context, String text, int x, int y);

	public abstract void drawImage(Object context, Object image, int x, int y);

	public void drawImageAnchored(Object context, Object image, int x, int y, int anchor) {
	}

	public abstract void setColor(Object context, int color);

	public abstract int getColor(Object context);

	public void onShow() {
	}

	public final Form getViewport() {
		return viewport;
	}

	public final void setViewport(Form form) {
		viewport = form;
	}

	public boolean isBusy() {
		return false;
	}

	public abstract void setClipHeight(int height);

	public abstract int getColorDepth();
}
