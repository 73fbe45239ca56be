/*
 * Base for SOAP calls: buildEnvelope serializes a SoapMessage into bytes holding the header
 * string, then an Envelope with an empty Header and a Body filled by the message's writeBody,
 * ending in CRLF.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

import org.kxml2.io.KXmlSerializer;

public abstract class SoapRequest
{
  private String xmlHeader = "";
  /**
   * Kept for subclasses; buildEnvelope does not use it.
   */
  protected String soapAction;

  public SoapRequest()
  {
  }

  public SoapRequest(String soapAction)
  {
    this.soapAction = soapAction;
  }

  protected final byte[] buildEnvelope( SoapMessage soapEnvelope )
    throws IOException
  {
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    bos.write(xmlHeader.getBytes());
    KXmlSerializer xw = new KXmlSerializer();
    xw.setOutput(new OutputStreamWriter(bos));
    
    // Binds short prefixes to the message's namespaces so element names are written with them.
    xw.setPrefix( "i", soapEnvelope.xsiNamespace );
    xw.setPrefix( "d", soapEnvelope.xsdNamespace );
    xw.setPrefix( "c", soapEnvelope.encNamespace );
    xw.setPrefix( "v", soapEnvelope.envNamespace );
    xw.startTag( soapEnvelope.envNamespace, "Envelope" );
    xw.startTag( soapEnvelope.envNamespace, "Header" );
    xw.endTag( soapEnvelope.envNamespace, "Header" );
    xw.startTag( soapEnvelope.envNamespace, "Body" );
    soapEnvelope.writeBody( xw );
    xw.endTag( soapEnvelope.envNamespace, "Body" );
    xw.endTag( soapEnvelope.envNamespace, "Envelope" );
    // The serializer writes through a buffering writer, so it must be flushed before the CRLF goes
    // straight to the byte stream, or the line end would land before the XML.
    xw.flush();
    bos.write( 13 );
    bos.write( 10 );
    bos.flush();
    return bos.toByteArray();
  }
}
