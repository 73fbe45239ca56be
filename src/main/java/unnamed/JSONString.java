package unnamed;

/**
 * Um objeto que escreve o seu próprio texto JSON.
 */
public interface JSONString
{
	public String toJSONString();
}
