/*
 * Value type that pairs a prefix, a key and display text; two tags are equal when all three match,
 * and toString returns the text.
 */
package unnamed;

public final class Tag
{
	String prefix;

	String key;
	private String text;

	public Tag( String prefix, String key, String text )
	{
		this.prefix = prefix;
		this.key = key;
		this.text = text;
	}

	public final boolean equals( Object tag )
	{
		if ( ! ( tag instanceof Tag ) )
			return false;

		final Tag other = (Tag)tag;
		if ( this.key.equals( other.key ) && ( this.prefix == null ? ( other.prefix == null ) : ( this.prefix.equals( other.prefix ) ) ) && ( this.text == null ? ( other.text == null ) : ( this.text.equals( other.text ) ) ) )
		{
			return true;
		}

		return false;
	}

	public final int hashCode()
	{
		// The hash leaves out the text, which stays consistent with equals because equal tags
		// always share key and prefix.
		return key.hashCode() ^ ( ( prefix == null ) ? 0 : prefix.hashCode() );
	}

	public final String toString()
	{
		return text;
	}
}
