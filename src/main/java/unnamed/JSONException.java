package unnamed;

/**
 * Erro de sintaxe ou de acesso em um texto JSON.
 */
public class JSONException extends Exception
{
	private Throwable cause;

	public JSONException(String message)
	{
		super(message);
	}

	public JSONException(Throwable cause)
	{
		super(cause.getMessage());
		this.cause = cause;
	}

	public Throwable getCause()
	{
		return cause;
	}
}
