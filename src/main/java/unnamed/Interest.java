/*
 * A Game holding six registration values: five strings and the int "curso". The constructor
 * installs six descriptors, and getField and setField map ids 0 to 5 onto the fields so that
 * GameCodec can encode and decode them. The public setters fill the fields directly.
 */
package unnamed;

/**
 * The registration data sent by setInteressado.
 */
public final class Interest extends Game
{
    private String contactName;
    /**
     * Stored under "curso" with descriptor type 1, so GameCodec decodes it with getInt into an
     * Integer.
     */
    private int code;
    private String email;
    private String phoneNumber;
    private String secondaryPhone;
    private String platform;

    public Interest()
    {
        // Ids 0 to 5 in getField and setField follow this order.
        setFields(new FieldDescriptor[] {
                new FieldDescriptor("nome", 0),
                new FieldDescriptor("curso", 1),
                new FieldDescriptor("email", 0),
                new FieldDescriptor("fone", 0),
                new FieldDescriptor("fone2", 0),
                new FieldDescriptor("plataforma", 0)
        });
    }

    public final void setContactName(String contactName)
    {
        this.contactName = contactName;
    }

    public final void setCode(int code)
    {
        this.code = code;
    }

    public final void setEmail(String email)
    {
        this.email = email;
    }

    public final void setPhoneNumber(String phoneNumber)
    {
        this.phoneNumber = phoneNumber;
    }

    public final void setSecondaryPhone(String secondaryPhone)
    {
        this.secondaryPhone = secondaryPhone;
    }

    public final void setPlatform(String platform)
    {
        this.platform = platform;
    }

    public final Object getField(int id)
    {
        switch (id)
        {
            case 0:
                return contactName;
            case 1:
                // Boxed on every call and never null, so encode always writes "curso" and gives 0
                // when the code was never set.
                return new Integer(code);
            case 2:
                return email;
            case 3:
                return phoneNumber;
            case 4:
                return secondaryPhone;
            case 5:
                return platform;
        }
        // Ids outside 0 to 5 give null, which encode skips.
        return null;
    }

    public final void setField(int id, Object value)
    {
        switch (id)
        {
            case 0:
                contactName = (String) value;
                break;
            case 1:
                // The value must be a non-null Integer.
                code = ((Integer) value).intValue();
                break;
            case 2:
                email = (String) value;
                break;
            case 3:
                phoneNumber = (String) value;
                break;
            case 4:
                secondaryPhone = (String) value;
                break;
            case 5:
                platform = (String) value;
                break;
        }
    }
}
