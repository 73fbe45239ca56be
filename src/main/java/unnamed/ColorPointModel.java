/*
 * Holds a pixel array and a width and height as three indexed fields, read and written by index 0,
 * 1 and 2, and turns them into an image on demand.
 */
package unnamed;

public final class ColorPointModel extends Game
{
	private int[] rgbValues;

	private int width;

	private int height;

	private ImageLoader cachedImage;

	public ColorPointModel()
	{
		setFields(new FieldDescriptor[] {
				new FieldDescriptor("rgb", 11),
				new FieldDescriptor("x", 1),
				new FieldDescriptor("y", 1)
		});
	}

	public final void setField(int i, Object value)
	{
		// Indexes outside 0 to 2 are ignored, and a value of the wrong type makes the cast throw
		// ClassCastException.
		if (i == 0)
		{
			rgbValues = (int[])value;
		}
		else if (i == 1)
		{
			width = ((Integer)value).intValue();
		}
		else if (i == 2)
		{
			height = ((Integer)value).intValue();
		}
	}

	public final Object getField(final int n)
	{
		if (n == 0)
		{
			return rgbValues;
		}
		if (n == 1)
		{
			return new Integer(width);
		}
		if (n == 2)
		{
			return new Integer(height);
		}
		return null;
	}

	/**
	 * Built once on first call. Later setField calls do not rebuild it.
	 */
	public final ImageLoader getImage()
	{
		if (cachedImage == null)
		{
			// The image uses the pixels and size set at this moment, so all three fields should be
			// set before the first call.
			cachedImage = ImageLoader.createImage(rgbValues, width, height);
			return cachedImage;
		}
		return cachedImage;
	}
}
