/*
 * Holds a single field, id 0, registered as "URLGame" with type 9, whose value is an array of
 * ConfigEntry. createSlot builds the pieces for that field: the array itself, sized from a count,
 * then each entry.
 */
package unnamed;

public final class UrlGameList extends Game
{
    private ConfigEntry[] entries;

    public UrlGameList()
    {
        setFields(new FieldDescriptor[1]);
        getFields()[0] = new FieldDescriptor("URLGame", 9);
    }

    public final ConfigEntry[] getEntries()
    {
        return entries;
    }

    public final void setField(int id, Object value)
    {
        switch (id)
        {
            case 0:
            {
                // The value must be a ConfigEntry array, or the cast throws ClassCastException.
                entries = (ConfigEntry[]) value;
                break;
            }
        }
    }

    public final Object getField(int id)
    {
        switch (id)
        {
            case 0:
            {
                return entries;
            }
        }
        return null;
    }

    public final Object createSlot(int id, int arrayIndex, Object value)
    {
        switch (id)
        {
            case 0:
            {
                if (arrayIndex == 0)
                {
                    // The value is parsed as a decimal count. For example, "3" gives an array of
                    // three null slots, and text that is not a number throws
                    // NumberFormatException.
                    return new ConfigEntry[Integer.parseInt(value.toString())];
                }
                else if (arrayIndex == 1)
                {
                    // Index 1 and every later index all get a fresh, empty ConfigEntry.
                    return new ConfigEntry();
                }
                return new ConfigEntry();
            }
        }
        return null;
    }
}
