/*
 * Checks the JSON parser, the JSON encoding of an Interest and TextWrapper's line breaking, with
 * no emulator needed.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.Test;

public class JsonTest
{
    @Test(expected = JSONException.class)
    public void syntaxErrorThrows() throws Exception
    {
        // A missing comma between two members must raise JSONException.
        new JSONObject("{\"a\":1 \"b\":2}");
    }

    @Test
    public void interestRoundTrip() throws Exception
    {
        Interest in = new Interest();
        // A quote and a backslash in the name check that encode escapes them and the parser
        // restores them.
        in.setContactName("Zé \"Quote\"\\");
        in.setCode(105);
        in.setEmail("ze@example.org");
        in.setPhoneNumber("(48)99990000");
        in.setSecondaryPhone("");
        in.setPlatform("j2me/x");
        JSONObject o = new JSONObject(GameCodec.encode(in, false));
        assertEquals("Zé \"Quote\"\\", o.getString("nome"));
        assertEquals(105, o.getInt("curso"));
        assertEquals("ze@example.org", o.getString("email"));
        assertEquals("(48)99990000", o.getString("fone"));
        assertEquals("", o.getString("fone2"));
        assertEquals("j2me/x", o.getString("plataforma"));
    }

    @Test
    public void wrapKeepsLimitAndBreaks()
    {
        // With limit 9, "um dois" (7 chars) fits but "tres quatro" (11) does not; the newline
        // forces a break, and the 19-letter word stays whole on its own line.
        Vector lines = TextWrapper.wrap("um dois tres quatro\ncinco extraordinariamente seis", 9);
        String[] expected = { "um dois", "tres", "quatro", "cinco", "extraordinariamente", "seis" };
        assertEquals(expected.length, lines.size());
        for (int i = 0; i < expected.length; i++)
            assertEquals(expected[i], lines.elementAt(i));
    }
}
