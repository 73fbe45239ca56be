/*
 * A selectable list item that flips the owning form's toggled flag and refreshes the form, and
 * ignores left and right navigation keys.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;

final class FilteredItem extends Item
{
	private final Form owner;

	FilteredItem( Form owner, ItemList display )
	{
		super( display );

		this.owner = owner;
	}

	protected final void toggle()
	{
		// Reads the current flag and writes its inverse, then refreshes so the form redraws with
		// the new state.
		owner.setToggled( !owner.isToggled() );
		owner.refresh();
	}

	public final void keyPressed( final int keyCode )
	{
		// Left and right are swallowed on both press and release. All other keys reach Item.
		if ( Keys.getInstance().getAction( keyCode ) == Canvas.LEFT || Keys.getInstance().getAction( keyCode ) == Canvas.RIGHT )
		{
			return;
		}

		super.keyPressed( keyCode );
	}

	public final void keyReleased( final int keyCode )
	{
		if ( Keys.getInstance().getAction( keyCode ) == Canvas.LEFT || Keys.getInstance().getAction( keyCode ) == Canvas.RIGHT )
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
