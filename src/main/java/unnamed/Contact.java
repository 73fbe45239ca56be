/*
 * Holds a contact's name and phone number; toString joins them as "name - number" for display.
 */
package unnamed;

public final class Contact
{
  private String name;
  private String number;
  
  public Contact( String nameStr, String numberStr )
  {
    this.name = nameStr;
    this.number = numberStr;
  }
    
  public final String toString()
  {
    return this.name + " - " + this.number;
  }

  public final String getNumber()
  {
    return this.number;
  }
}
