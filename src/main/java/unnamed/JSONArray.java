/*
 * Parses a bracketed list of values from a JSONTokener into a Vector kept in input order,
 * accepting ',' or ';' between items. It writes the list back as compact text, using
 * JSONObject.valueToString for each element. Indexed reads check bounds and type, and report
 * failures as JSONException.
 */
package unnamed;

import java.util.Vector;

/**
 * Lista ordenada de valores JSON, lida de um JSONTokener.
 */
public final class JSONArray
{
	private Vector list = new Vector();

	public JSONArray(JSONTokener x) throws JSONException
	{
		if (x.nextClean() != '[')
			throw x.syntaxError("A JSONArray text must start with '['");
		// An immediate ']' gives an empty array; otherwise back() pushes the character back so
		// nextValue reads it.
		if (x.nextClean() == ']')
			return;
		x.back();
		for (;;)
		{
			list.addElement(x.nextValue());
			switch (x.nextClean())
			{
			// A separator followed by ']' ends the list, so "[1,2,]" holds two elements.
			case ';':
			case ',':
				// Como em JSONObject, uma vírgula antes de ']' é aceita.
				if (x.nextClean() == ']')
					return;
				x.back();
				break;
			case ']':
				return;
			default:
				throw x.syntaxError("Expected a ',' or ']'");
			}
		}
	}

	public int length()
	{
		return list.size();
	}

	public Object get(int index) throws JSONException
	{
		if (index < 0 || index >= list.size())
			throw new JSONException("JSONArray[" + index + "] not found.");
		return list.elementAt(index);
	}

	public JSONObject getJSONObject(int index) throws JSONException
	{
		Object o = get(index);
		if (o instanceof JSONObject)
			return (JSONObject) o;
		throw new JSONException("JSONArray[" + index + "] is not a JSONObject.");
	}

	public String toString()
	{
		try
		{
			StringBuffer sb = new StringBuffer("[");
			for (int i = 0; i < list.size(); i++)
			{
				if (i > 0)
					sb.append(',');
				sb.append(JSONObject.valueToString(list.elementAt(i)));
			}
			sb.append(']');
			return sb.toString();
		}
		catch (Exception e)
		{
			return null;
		}
	}
}
