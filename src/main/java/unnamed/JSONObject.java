package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;

import lombok.SneakyThrows;

/**
 * Key/value map backed by a Hashtable. A null value is never stored, because put removes the
 * key instead, so a missing key and a null value look the same to require.
 */
public final class JSONObject
{
	public final static Boolean TRUE  = new Boolean(true);

	public final static Boolean FALSE = new Boolean(false);

	private Hashtable map;



	public static final Object NULL = new NullObject();


	/**
	 * Constrói um objeto JSONObject vazio.
	 */
	public JSONObject()
	{
		map = new Hashtable();
	}




	/**
	 * Constrói um JSONObject a partir de um JSONTokener.
	 * @param x Um JSONTokener.
	 * @exception JSONException Erro de sintaxe.
	 */
	public JSONObject(JSONTokener x) throws JSONException
	{
		// this() must run first so that map exists before put is called.
		this();
		char c;
		String key;

		if (x.nextClean() != '{')
			throw x.syntaxError("A JSONObject text must begin with '{'");
		for (;;)
		{
			switch (c = x.nextClean())
			{
			// nextClean gives 0 here when the input runs out before the closing '}'.
			case 0:
				throw x.syntaxError("A JSONObject text must end with '}'");
			case '}':
				return;
			default:
				// The character is pushed back so nextValue reads the whole key. The key is any
				// value turned into text, so unquoted words and numbers are accepted as keys.
				x.back();
				key = x.nextValue().toString();
			}

			// The key is followed by ':'. We will also tolerate '=' or '=>'.

			if ((c = x.nextClean()) == '=')
			{
				// '=' may stand alone or be followed by '>'. Any other character is pushed back so
				// it becomes part of the value.
				if (x.next() != '>')
					x.back();
			}
			else if (c != ':')
				throw x.syntaxError("Expected a ':' after a key");

			// A repeated key overwrites the earlier value, and a null value removes the key.
			put(key, x.nextValue());

			// Pairs are separated by ','. We will also tolerate ';'.

			switch (x.nextClean())
			{
			case ';':
			case ',':
				// A separator right before '}' is accepted, so {"a":1,} parses.
				if (x.nextClean() == '}')
					return;
				x.back();
				break;
			case '}':
				return;
			default:
				throw x.syntaxError("Expected a ',' or '}'");
			}
		}
	}


	/**
	 * Constrói um JSONObject a partir de uma string contendo um JSON válido.
	 * @param string Uma representação JSON do objeto.
	 * @exception JSONException Sintaxe incorreta.
	 */
	public JSONObject(String string) throws JSONException
	{
		this(new JSONTokener(string));
	}


	/**
	 * Recupera um objeto, a partir de uma chave.
	 * @param key Uma chave.
	 * @return Um objeto associado com a chave.
	 * @exception JSONException Se não houver o valor para a chave.
	 */
	@SneakyThrows
	private Object require(String key) 
	{
		Object object;
		// A null key and an absent key both end in "not found".
		if ((object = key == null ? null : map.get(key)) == null)
			throw new JSONException("JSONObject[" + quote(key)
					+ "] not found.");
		return object;
	}

	/**
	 * Recupera um booleano a partir de uma chave.
	 * @param key Uma chave.
	 * @return O valor.
	 * @exception JSONException Se o objeto associado com a chave não for um boolean, ou seja, 
	 * uma descrição booleana.
	 */
	@SneakyThrows
	public final boolean getBoolean(String key) 
	{
		Object o = require(key);
		// Strings are compared case-insensitively, so "TRUE" and "False" are accepted. Any other
		// value throws.
		if (o.equals(FALSE)
				|| ((o instanceof String) && ((String) o).toLowerCase()
						.equals("false")))
			return false;
		if (o.equals(TRUE)
				|| ((o instanceof String) && ((String) o).toLowerCase()
						.equals("true")))
			return true;
		throw new JSONException("JSONObject[" + quote(key)
				+ "] is not a Boolean.");
	}

	/**
	 * Recupera um double a partir da chave.
	 * @param key Um chave.
	 * @return O valor.
	 * @exception JSONException Se a chave não for encontrada ou se o valor não for um Number
	 * objeto e não for uma descrição numérica.
	 */
	@SneakyThrows
	public final double getDouble(String key) 
	{
		Object o = require(key);
		if (o instanceof Byte)
			return ((Byte) o).byteValue();
		if (o instanceof Short)
			return ((Short) o).shortValue();
		if (o instanceof Integer)
			return ((Integer) o).intValue();
		if (o instanceof Long)
			return ((Long) o).longValue();
		if (o instanceof Float)
			return ((Float) o).floatValue();
		if (o instanceof Double)
			return ((Double) o).doubleValue();
		// A String that Double.valueOf cannot parse falls through to the exception below.
		if (o instanceof String)
			try
			{
				return Double.valueOf((String) o).doubleValue();
			}
			catch (Exception e)
			{
			}

		throw new JSONException("JSONObject[" + quote(key)
				+ "] is not a number.");
	}

	/**
	 * Recupera um int a partir de uma chave.
	 * @param key Uma chave.
	 * @return  O valor.
	 * @exception JSONException Se a chave não for encontrada ou se o valor não for um Number
	 * objeto e não for uma descrição numérica.
	 */
	@SneakyThrows
	public final int getInt(String key) 
	{
		Object o = require(key);
		if (o instanceof Byte)
			return ((Byte) o).byteValue();
		if (o instanceof Short)
			return ((Short) o).shortValue();
		if (o instanceof Integer)
			return ((Integer) o).intValue();
		// These casts truncate or wrap: Long 4294967297 gives 1, and Double 3.9 gives 3.
		if (o instanceof Long)
			return (int) ((Long) o).longValue();
		if (o instanceof Float)
			return (int) ((Float) o).floatValue();
		if (o instanceof Double)
			return (int) ((Double) o).doubleValue();
		// Strings go through getDouble and are then truncated, so "2.7" gives 2. A non-numeric
		// string throws from getDouble.
		if (o instanceof String)
			return (int) getDouble(key);
		throw new JSONException("JSONObject[" + quote(key)
				+ "] is not a number.");
	}

	/**
	 * Recupera o objeto JSONArray associado a um chave.
	 * @param key Uma chave.
	 * @return Um JSONArray que a chave está relacionada.
	 * @exception JSONException Se a chave não for encontrada ou se o valor
	 * não for um JSONArray.
	 */
	@SneakyThrows
	public final JSONArray getJSONArray(String key) 
	{
		Object o = require(key);
		if (o instanceof JSONArray)
			return (JSONArray) o;
		throw new JSONException("JSONObject[" + quote(key)
				+ "] is not a JSONArray.");
	}


	/**
	 * Pega o objeto JSONObject associado a chave.
	 * @param key Uma chave.
	 * @return O JSONObject encontrado na chave.
	 * @exception JSONException Se o objeto não for um JSONObject.
	 */
	@SneakyThrows
	public final JSONObject getJSONObject(String key) 
	{
		Object o = require(key);
		if (o instanceof JSONObject)
			return (JSONObject) o;
		throw new JSONException("JSONObject[" + quote(key)
				+ "] is not a JSONObject.");
	}


	/**
	 * Encontra o object long relacionado com a chave.
	 * @param key Uma chave.
	 * @return O valor.
	 * @exception JSONException Se a chave não for encontrada ou se o objeto não for uma descrição numérica.
	 */
	@SneakyThrows
	public final long getLong(String key) 
	{
		Object o = require(key);
		if (o instanceof Byte)
			return ((Byte) o).byteValue();
		if (o instanceof Short)
			return ((Short) o).shortValue();
		if (o instanceof Integer)
			return ((Integer) o).intValue();
		if (o instanceof Long)
			return ((Long) o).longValue();
		if (o instanceof Float)
			return (long) ((Float) o).floatValue();
		if (o instanceof Double)
			return (long) ((Double) o).doubleValue();
		// String values pass through a double, so integers above 2^53 lose precision.
		if (o instanceof String)
			return (long) getDouble(key);
		throw new JSONException("JSONObject[" + quote(key)
				+ "] is not a number.");
	}

	/**
	 * Encontra o objeto string relacionado com a chave.
	 * @param key Uma chave.
	 * @return Um objeto String.
	 * @exception JSONException  Se a chave não estiver no  JSONObject.
	 */
	public final String getString(String key) 
	{
		// Any stored value succeeds here, because numbers and nested objects are returned through
		// their toString.
		return require(key).toString();
	}


	/**
	 * Produz uma string entre aspas, com os caracteres especiais escapados.
	 * @param string Um texto.
	 * @return Uma string formatada.
	 */
	private static String quote(String string)
	{
		// Both null and "" come back as a pair of quotes.
		if (string == null || string.length() == 0)
			return "\"\"";

		char c = 0;
		int i;
		int len = string.length();
		// len + 4 is only a starting capacity. The buffer grows when escapes make the text longer.
		StringBuffer sb = new StringBuffer(len + 4);
		String t;

		sb.append('"');

		i = 0;
		while (i < len)
		{
			// b holds the previous character, so only a '/' that follows '<' is escaped: "</" is
			// written as "<\/".
			char b = c;
			c = string.charAt(i);
			switch (c)
			{
			case '\\':
			case '"':
				sb.append('\\');
				sb.append(c);
				break;
			case '/':
				if (b == '<')
				{
					sb.append('\\');
				}
				sb.append(c);
				break;
			case '\b':
				sb.append("\\b");
				break;
			case '\t':
				sb.append("\\t");
				break;
			case '\n':
				sb.append("\\n");
				break;
			case '\f':
				sb.append("\\f");
				break;
			case '\r':
				sb.append("\\r");
				break;
			default:
				if (c < ' ')
				{
					t = "000" + Integer.toHexString(c);
					sb.append("\\u" + t.substring(t.length() - 4));
				}
				else
				{
					sb.append(c);
				}
			}
			i++;
		}
		sb.append('"');
		return sb.toString();
	}


	/**
	 * Lança uma exceção se o objeto for um double ou float não finito.
	 * @param o Um objeto para ser testado por validade.
	 * @exception JSONException Se o objeto for NaN ou infinito.
	 */
	private static void testValidity(Object o) throws JSONException
	{
		// Only Double and Float are checked. Every other type, and null, passes.
		if (o != null)
		{
			if (o instanceof Double)
			{
				if (((Double) o).isInfinite() || ((Double) o).isNaN())
				{
					throw new JSONException(
							"JSON does not allow non-finite numbers");
				}
			}
			else if (o instanceof Float)
			{

				if (((Float) o).isInfinite() || ((Float) o).isNaN())
				{
					throw new JSONException(
							"JSON does not allow non-finite numbers.");
				}
			}
		}
	}



	/**
	 * Coloca um valor no JSONObject associado a uma chave. Se o valor é null, então
	 * a chave será removida do JSONObject se estiver presente.
	 * @param key Uma string key, não null.
	 * @param value Um object inteiro, booleano, string, null, JSONObject, JSONArray.
	 * @exception JSONException Se a chave for null ou o valor for um número não finito.
	 */
	private void put(String key, Object value) throws JSONException
	{
		if (key == null)
		{
			throw new JSONException("Null key.");
		}
		if (value != null)
		{
			testValidity(value);
			map.put(key, value);
		}
		else
		{
			map.remove(key);
		}
	}


	/**
	 * Produz uma string correspondente ao objeto JSON.
	 * @return Um string imprimivel, ou null em caso de erro.
	 */
	public final String toString()
	{
		try
		{
			// Hashtable enumeration order is unspecified, so keys do not come out in parse order.
			Enumeration keys = map.keys();
			StringBuffer sb = new StringBuffer("{");
			Object k;
			while (keys.hasMoreElements())
			{
				// A length above 1 means a pair has already been written, so a comma goes before
				// every pair after the first.
				if (sb.length() > 1)
				{
					sb.append(',');
				}
				k = keys.nextElement();
				sb.append(quote(k.toString()));
				sb.append(':');
				sb.append(valueToString(map.get(k)));
			}

			sb.append('}');
			return sb.toString();
		}
		catch (Exception e)
		{
			// Any failure gives null instead of an exception.
			return null;
		}
	}


	/**
	 * Converte um valor para o seu texto em formato JSON.
	 * @param value Um object value.
	 * @return O valor em formato JSON . 
	 * @exception JSONException If the value is or contains an invalid number.
	 */
	static String valueToString(Object value) throws JSONException
	{
		// The equals(null) check lets a sentinel that reports itself equal to null print as null.
		if (value == null || value.equals(null))
			return "null";
		if (value instanceof JSONString)
		{
			Object o;
			try
			{
				// Exceptions from toJSONString are wrapped, and a result that is not a String is
				// rejected.
				o = ((JSONString) value).toJSONString();
			}
			catch (Exception e)
			{
				throw new JSONException(e);
			}
			if (o instanceof String)
			{
				return (String) o;
			}
			throw new JSONException("Bad value from toJSONString: " + o);
		}
		if (value instanceof Float|| value instanceof Double|| 
				value instanceof Byte || value instanceof Short || 
				value instanceof Integer|| value instanceof Long)
		{

			if (value == null)
			{
				throw new JSONException("Null pointer");
			}
			testValidity(value);

			// Shave off trailing zeros and decimal point, if possible.

			String string = value.toString();
			// Trimming happens only with a '.' and no exponent: "1.50" becomes "1.5" and "2.0"
			// becomes "2". Integer text such as "100" has no '.', so it is kept as is.
			if (string.indexOf('.') > 0 && string.indexOf('e') < 0
					&& string.indexOf('E') < 0)
			{
				while (string.endsWith("0"))
				{
					string = string.substring(0, string.length() - 1);
				}
				if (string.endsWith("."))
				{
					string = string.substring(0, string.length() - 1);
				}
			}
			return string;
		}
		// Booleans and nested JSON are written unquoted. Everything else is quoted as a string.
		if (value instanceof Boolean|| 
				value instanceof JSONObject|| value instanceof JSONArray)
		{
			return value.toString();
		}
		return quote(value.toString());
	}
}
