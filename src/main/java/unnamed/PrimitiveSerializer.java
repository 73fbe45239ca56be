package unnamed;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Maps xsd int, long, string and boolean to boxed values. All four share this one marshaller.
 */
final class PrimitiveSerializer
  implements ValueMarshaller
{
  public final Object readValue( XmlPullParser iReader, String featureId )
    throws IOException, XmlPullParserException
  {
    String value = iReader.nextText();
    // Only the first character selects the type. Any other initial throws, and a malformed number
    // throws NumberFormatException.
    switch( (char)featureId.charAt( 0 ) )
    {
      case 'l':
        return new Long( Long.parseLong( value ) );

      case 'b':
        return new Boolean( SoapMessage.parseBoolean(( value ) ) );

      case 'i':
        return new Integer( Integer.parseInt( value ) );

      case 's':
        return value;
    }
    throw new RuntimeException();
  }

  public final void writeValue( XmlSerializer iWriter, Object primitiveObject )
    throws IOException
  {
    // Output is the value's toString, so the value must not be null.
    iWriter.text(primitiveObject.toString());
  }

  public final void registerTypes( TypeRegistry em )
  {
    em.addMapping( em.xsdNamespace, "int", PropertyTypes.INTEGER_TYPE, this );
    em.addMapping( em.xsdNamespace, "long", PropertyTypes.LONG_TYPE, this );
    em.addMapping( em.xsdNamespace, "string", PropertyTypes.STRING_TYPE, this );
    em.addMapping( em.xsdNamespace, "boolean", PropertyTypes.BOOLEAN_TYPE, this );
  }
}
