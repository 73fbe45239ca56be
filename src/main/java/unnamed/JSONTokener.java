package unnamed;

/**
 * Lê um texto JSON caractere a caractere para JSONObject e JSONArray.
 */
public class JSONTokener
{
	private String source;

	private int index;

	public JSONTokener(String s)
	{
		source = s;
	}

	/**
	 * Volta um caractere, para ser lido de novo.
	 */
	public void back()
	{
		if (index > 0)
			index--;
	}

	/**
	 * O próximo caractere, ou 0 no fim do texto.
	 */
	public char next()
	{
		if (index < source.length())
			return source.charAt(index++);
		// Conta também o fim, para que back() depois dele não volte um caractere real.
		index++;
		return 0;
	}

	/**
	 * O próximo caractere que não é espaço, ou 0 no fim do texto.
	 */
	public char nextClean()
	{
		for (;;)
		{
			char c = next();
			if (c == 0 || c > ' ')
				return c;
		}
	}

	/**
	 * Lê uma string até a aspa de fechamento, tratando os escapes.
	 */
	private String nextString(char quote) throws JSONException
	{
		StringBuffer sb = new StringBuffer();
		for (;;)
		{
			char c = next();
			switch (c)
			{
			case 0:
			case '\n':
			case '\r':
				throw syntaxError("Unterminated string");
			case '\\':
				c = next();
				switch (c)
				{
				case 'b':
					sb.append('\b');
					break;
				case 't':
					sb.append('\t');
					break;
				case 'n':
					sb.append('\n');
					break;
				case 'f':
					sb.append('\f');
					break;
				case 'r':
					sb.append('\r');
					break;
				case 'u':
					sb.append((char) Integer.parseInt(source.substring(index, index + 4), 16));
					index += 4;
					break;
				case '"':
				case '\'':
				case '\\':
				case '/':
					sb.append(c);
					break;
				default:
					throw syntaxError("Illegal escape.");
				}
				break;
			default:
				if (c == quote)
					return sb.toString();
				sb.append(c);
			}
		}
	}

	/**
	 * O próximo valor: String, Boolean, Integer, Long, Double, JSONObject, JSONArray ou
	 * JSONObject.NULL. Palavras sem aspas que não são números nem true/false/null voltam como
	 * String.
	 */
	public Object nextValue() throws JSONException
	{
		char c = nextClean();
		switch (c)
		{
		case '"':
		case '\'':
			return nextString(c);
		case '{':
			back();
			return new JSONObject(this);
		case '[':
			back();
			return new JSONArray(this);
		}

		StringBuffer sb = new StringBuffer();
		while (c >= ' ' && ",:]}/\\\"[{;=#".indexOf(c) < 0)
		{
			sb.append(c);
			c = next();
		}
		back();

		String s = sb.toString().trim();
		if (s.length() == 0)
			throw syntaxError("Missing value");
		if (s.equals("true"))
			return JSONObject.TRUE;
		if (s.equals("false"))
			return JSONObject.FALSE;
		if (s.equals("null"))
			return JSONObject.NULL;

		char b = s.charAt(0);
		if ((b >= '0' && b <= '9') || b == '-' || b == '.')
		{
			try
			{
				if (s.indexOf('.') >= 0 || s.indexOf('e') >= 0 || s.indexOf('E') >= 0)
					return Double.valueOf(s);
				long l = Long.parseLong(s);
				if (l == (int) l)
					return new Integer((int) l);
				return new Long(l);
			}
			catch (NumberFormatException e)
			{
				// Não é número: fica como palavra.
			}
		}
		return s;
	}

	public JSONException syntaxError(String message)
	{
		return new JSONException(message + " at character " + index);
	}
}
