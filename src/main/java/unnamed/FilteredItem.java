package unnamed;

final class FilteredItem extends Item
{
	private final Form owner;

	FilteredItem( Form owner, ItemList display )
	{
		super( display );

		this.owner = owner;
	}

	/**
	 * Flips the owner's toggled flag and then refreshes the form.
	 */
	protected final void toggle()
	{
		final Form form = owner;
		owner.setToggled( !owner.isToggled() );
		form.refresh();
	}

	public final void keyPressed( final int keyCode )
	{
		// Actions 2 and 5 are swallowed on both press and release. All other keys reach Item.
		if ( Keys.getInstance().getAction( keyCode ) == 2 || Keys.getInstance().getAction( keyCode ) == 5 )
		{
			return;
		}

		super.keyPressed( keyCode );
	}

	public final void keyReleased( final int keyCode )
	{
		if ( Keys.getInstance().getAction( keyCode ) == 2 || Keys.getInstance().getAction( keyCode ) == 5 )
		{
			return;
		}

		super.keyReleased( keyCode );
	}

	protected final boolean isSelectable()
	{
		return true;
	}
}
