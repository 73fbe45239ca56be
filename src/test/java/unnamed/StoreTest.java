/*
 * Checks SaveGameStore against the emulator's in-memory record stores: decoding and saving a
 * server reply, replacing by game code, and keeping a RandomSource seed. Each test begins with the
 * "URLGames" and "rand" stores deleted.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class StoreTest
{
    /**
     * Two games, each with a code "i", a name "n" and a URL "u".
     */
    private static final String REPLY = "{\"cd\":1,\"URLGame\":[{\"i\":1,\"n\":\"Jogo A\",\"u\":\"http://localhost/a.jad\"},"
            + "{\"i\":2,\"n\":\"Jogo B\",\"u\":\"http://localhost/b.jad\"}]}";

    @Before
    public void clean()
    {
        // The emulator starts only once per JVM; deleting both stores each time keeps earlier
        // saves out of the counts.
        Emulator.start();
        RecordStoreUtil.deleteStore("URLGames");
        RecordStoreUtil.deleteStore("rand");
    }

    private static ConfigEntry entry(int code, String name)
    {
        ConfigEntry e = new ConfigEntry();
        e.setField(0, new Integer(code));
        e.setField(1, name);
        e.setField(2, "http://localhost/" + code + ".jad");
        return e;
    }

    @Test
    public void replyIsDecodedSavedAndLoaded() throws Exception
    {
        ConfigEntry[] entries = ((UrlGameList) GameCodec.decode(new UrlGameList(), new JSONObject(REPLY), 0)).getEntries();
        assertEquals(2, entries.length);
        SaveGameStore.saveGames(entries, 0, "URLGames");
        Game[] loaded = SaveGameStore.loadGames("URLGames", 0);
        assertEquals(2, loaded.length);
        for (int i = 0; i < 2; i++)
        {
            for (int f = 0; f < 3; f++)
                assertEquals(entries[i].getField(f), loaded[i].getField(f));
        }
        // getValue returns the URL field of the second game.
        assertEquals("http://localhost/b.jad", ((ConfigEntry) loaded[1]).getValue());
    }

    @Test
    public void savingKnownCodeReplacesAndNewCodeIsAdded()
    {
        SaveGameStore.saveGames(new Game[] { entry(1, "A"), entry(2, "B") }, 0, "URLGames");
        // Code 1 is already stored, so "A2" takes its place and position; code 3 is new and goes
        // at the end.
        SaveGameStore.saveGames(new Game[] { entry(1, "A2"), entry(3, "C") }, 0, "URLGames");
        Game[] loaded = SaveGameStore.loadGames("URLGames", 0);
        assertEquals(3, loaded.length);
        assertEquals("A2", ((ConfigEntry) loaded[0]).getLabel());
        assertEquals("B", ((ConfigEntry) loaded[1]).getLabel());
        assertEquals("C", ((ConfigEntry) loaded[2]).getLabel());
    }

    @Test
    public void codeThatPrefixesAStoredCodeIsStillAdded()
    {
        SaveGameStore.saveGames(new Game[] { entry(10, "J") }, 0, "URLGames");
        // Codes are matched whole: code 1 is added even though "1" starts "10", while 10 replaces
        // "J" in place.
        SaveGameStore.saveGames(new Game[] { entry(1, "A"), entry(10, "J2") }, 0, "URLGames");
        Game[] loaded = SaveGameStore.loadGames("URLGames", 0);
        assertEquals(2, loaded.length);
        assertEquals("J2", ((ConfigEntry) loaded[0]).getLabel());
        assertEquals("A", ((ConfigEntry) loaded[1]).getLabel());
    }

    @Test
    public void seedIsKept()
    {
        RandomSource r = new RandomSource();
        r.setSeed("k3x9");
        SaveGameStore.saveGame(r, "rand");
        // The seed comes back as element 0 of the "rand" store.
        assertEquals("k3x9", ((RandomSource) SaveGameStore.loadGames("rand", 0)[0]).getSeed());
    }
}
