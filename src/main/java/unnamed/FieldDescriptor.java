package unnamed;

/**
 * Name and type of one field of a Game: 0 text, 1 int, 9 array of records (Game[]), 11 int array.
 */
public final class FieldDescriptor
{
    private String label;
    private int type;

    public FieldDescriptor(String label, int type)
    {
        this.label = label;
        this.type = type;
    }

    public final String getLabel()
    {
        return label;
    }

    public final int getType()
    {
        return type;
    }
}
