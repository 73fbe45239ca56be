/*
 * On select, flips the owning form's toggled flag and refreshes the form.
 */
package unnamed;

final class ToggleListener implements Focusable
{
	private final Form owner;

	ToggleListener( Form owner )
	{
		this.owner = owner;
	}

	public final void onSelect( CommandEvent commandEvent )
	{
		owner.setToggled( !owner.isToggled() );
		owner.refresh();
	}
}
