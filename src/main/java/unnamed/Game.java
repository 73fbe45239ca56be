package unnamed;

/**
 * A record stored as JSON through GameCodec. Field ids are the positions in the descriptor array.
 */
public abstract class Game
{
    private FieldDescriptor[] fields;

    public void setFields(FieldDescriptor[] fields)
    {
        this.fields = fields;
    }

    public FieldDescriptor[] getFields()
    {
        return fields;
    }

    public abstract Object getField(int id);

    public abstract void setField(int id, Object value);

    /**
     * For array fields (type 9): arrayIndex 0 gives the array for the element count in value,
     * other indexes a new element. Records without array fields give null.
     */
    public Object createSlot(int id, int arrayIndex, Object value)
    {
        return null;
    }
}
