/*
 * Converts the four XSD primitive types registered in registerTypes to and from XML text: reading
 * picks a Java wrapper by the type name's first letter, and writing emits value.toString().
 */
package unnamed;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

final class PrimitiveSerializer
  implements ValueMarshaller
{
  public final Object readValue( XmlPullParser reader, String typeName )
    throws IOException, XmlPullParserException
  {
    String value = reader.nextText();
    // Only the first letter is checked, so "int" and "integer" both give Integer; an unmatched
    // letter reaches the RuntimeException, and malformed numbers throw NumberFormatException.
    switch( typeName.charAt( 0 ) )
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

  public final void writeValue( XmlSerializer writer, Object value )
    throws IOException
  {
    // value must not be null.
    writer.text(value.toString());
  }

  public final void registerTypes( TypeRegistry registry )
  {
    registry.addMapping( registry.xsdNamespace, "int", PropertyTypes.INTEGER_TYPE, this );
    registry.addMapping( registry.xsdNamespace, "long", PropertyTypes.LONG_TYPE, this );
    registry.addMapping( registry.xsdNamespace, "string", PropertyTypes.STRING_TYPE, this );
    registry.addMapping( registry.xsdNamespace, "boolean", PropertyTypes.BOOLEAN_TYPE, this );
  }
}
