/*
 * A record with three fields read and written by numeric id: 0 is an int code, 1 is a label and 2
 * is a value. The constructor registers one descriptor per field, and the array index of each
 * descriptor matches the switch id used in getField and setField.
 */
package unnamed;

public final class ConfigEntry extends Game
{
    private int code;
    private String label;
    private String value;

    public ConfigEntry()
    {
        setFields(new FieldDescriptor[3]);
        getFields()[0] = new FieldDescriptor("i", 1);
        getFields()[1] = new FieldDescriptor("n", 0);
        getFields()[2] = new FieldDescriptor("u", 0);
    }

    public final Object getField(int id)
    {
        switch (id)
        {
            case 0:
            {
                return new Integer(code);
            }
            case 1:
            {
                return label;
            }
            case 2:
            {
                return value;
            }
        }
        // Ids other than 0 to 2 return null here and are ignored by setField.
        return null;
    }

    public final void setField(int id, Object value)
    {
        switch (id)
        {
            case 0:
            {
                // Id 0 must be given an Integer, or the cast throws ClassCastException.
                code = ((Integer) value).intValue();
                break;
            }

            case 1:
            {
                // Stored through toString, so a null value throws NullPointerException.
                label = value.toString();
                break;
            }

            case 2:
            {
                this.value = value.toString();
                break;
            }
        }
    }

    public final int getCode()
    {
        return code;
    }

    public final String getLabel()
    {
        return label;
    }

    public final String getValue()
    {
        return value;
    }
}
