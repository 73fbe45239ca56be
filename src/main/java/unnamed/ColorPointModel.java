package unnamed;

public final class ColorPointModel extends Game
{
	private int[] rgbValues;

	private int x;

	private int y;

	private ImageLoader cachedPalette;

	public ColorPointModel()
	{
		// The order here fixes the property indices used below: 0 rgb, 1 x, 2 y.
		setFields(new FieldDescriptor[] {
				new FieldDescriptor("rgb", 11),
				new FieldDescriptor("x", 1),
				new FieldDescriptor("y", 1)
		});
	}

	public final void setField(int i, Object value)
	{
		if (i == 0)
		{
			final int[] rgb = (int[])value;
			final ColorPointModel colorPointModel = this;
			colorPointModel.rgbValues = rgb;
		}
		else if (i == 1)
		{
			final int px = ((Integer)value).intValue();
			final ColorPointModel colorPointModel2 = this;
			colorPointModel2.x = px;
		}
		else if (i == 2)
		{
			final int py = ((Integer)value).intValue();
			final ColorPointModel colorPointModel3 = this;
			colorPointModel3.y = py;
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
			return new Integer(x);
		}
		if (n == 2)
		{
			return new Integer(y);
		}
		// Unknown indices give null.
		return null;
	}

	/**
	 * Built once on first call. Later setField calls do not rebuild it.
	 */
	public final ImageLoader getPalette()
	{
		if (cachedPalette == null)
		{
			cachedPalette = ImageLoader.createImage(rgbValues, x, y);
			return cachedPalette;
		}
		return cachedPalette;
	}
}
