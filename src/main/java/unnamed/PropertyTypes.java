/*
 * Runtime Class objects for Integer, Long, String and Boolean, taken from sample instances and
 * used as type keys, as in ServerConnection's marshallerFor lookup.
 */
package unnamed;

/**
 * The value classes PrimitiveSerializer maps.
 */
final class PropertyTypes {

    static final Class INTEGER_TYPE = new Integer(0).getClass();
    static final Class LONG_TYPE = new Long(0).getClass();
    static final Class STRING_TYPE = "".getClass();
    static final Class BOOLEAN_TYPE = new Boolean(true).getClass();
}
