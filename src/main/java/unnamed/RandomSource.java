/*
 * Persistent record with one field, id 0 named "s", which the generic getField/setField pair maps
 * onto the seed string.
 */
package unnamed;

/**
 * The install's random seed, kept in the "rand" store.
 */
public final class RandomSource extends Game
{
    private String seed;

    public RandomSource()
    {
        setFields(new FieldDescriptor[] { new FieldDescriptor("s", 0) });
    }

    public final String getSeed()
    {
        return seed;
    }

    public final void setSeed(String seed)
    {
        this.seed = seed;
    }

    public final Object getField(int id)
    {
        return id == 0 ? seed : null;
    }

    public final void setField(int id, Object value)
    {
        // The value is stored in its toString form; any other id is ignored.
        if (id == 0)
            seed = value.toString();
    }
}
