package unnamed;

/**
 * O valor null do JSON (JSONObject.NULL): igual a null e a si mesmo.
 */
final class NullObject
{
	public boolean equals(Object o)
	{
		return o == null || o == this;
	}

	public String toString()
	{
		return "null";
	}
}
