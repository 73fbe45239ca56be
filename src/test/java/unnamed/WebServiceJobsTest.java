/*
 * Calls GameClient and InviteScreen from the app in the emulator against a web service started on
 * a free port for each test and stopped after it. fetchGameStatus should give 1 when games are
 * saved, 5 for an empty list, 3 when the service reports version 102, and 7 when nothing answers.
 * Since the emulator starts once per JVM, the rewritten jad only counts if this class starts it.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import stubs.WebService;

/** Jobs 2, 4 and 7 against the stand-ins: the app (in the emulator) calls stubs.WebService over HTTP. */
public class WebServiceJobsTest
{
    /**
     * Two games, with the same fields as the app decodes in StoreTest.
     */
    private static final String GAMES = "{\"URLGame\":[{\"i\":1,\"n\":\"Jogo A\",\"u\":\"http://localhost/a.jad\"},"
            + "{\"i\":2,\"n\":\"Jogo B\",\"u\":\"http://localhost/b.jad\"}]}";
    private static int port;
    private static File dir;
    private HttpServer server;

    @BeforeClass
    public static void startEmulator() throws Exception
    {
        // Port 0 lets the system pick a free port, which is released before the service binds it.
        try (ServerSocket s = new ServerSocket(0))
        {
            port = s.getLocalPort();
        }
        dir = Files.createTempDirectory("webservice").toFile();
        System.setProperty("sms.outbox", new File(dir, "outbox.txt").getPath());
        File jad = new File(dir, "UniMidlet.jad");
        String text = new String(Files.readAllBytes(new File("UniMidlet.jad").toPath()), StandardCharsets.UTF_8);
        write(jad, text.replace("http://localhost:8080/", "http://localhost:" + port + "/"));
        Emulator.start(jad.getPath());
    }

    @After
    public void stopServer()
    {
        // JUnit makes a new instance per test, so server stays null in tests that never call
        // serve.
        if (server != null)
            server.stop(0);
    }

    private static void write(File f, String text) throws Exception
    {
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(File f) throws Exception
    {
        // A missing file reads as "".
        return f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : "";
    }

    private void serve(String games, int version) throws Exception
    {
        File data = new File(dir, "games.json");
        write(data, games);
        // The version passed here is what the service reports; 101 is accepted and 102 gives
        // status 3.
        server = WebService.start(port, data, new File(dir, "interests.txt"), version);
    }

    @Test
    public void gamesAreFetchedAndSaved() throws Exception
    {
        serve(GAMES, 101);
        assertEquals(1, GameClient.getInstance().fetchGameStatus());
        Game[] saved = SaveGameStore.loadGames("URLGames", 0);
        assertEquals(2, saved.length);
        // The games are saved in reply order, so "Jogo B" is the second entry.
        assertEquals("Jogo B", ((ConfigEntry) saved[1]).getLabel());
    }

    @Test
    public void noGamesGives5() throws Exception
    {
        serve("{\"URLGame\":[]}", 101);
        assertEquals(5, GameClient.getInstance().fetchGameStatus());
    }

    @Test
    public void olderVersionGives3() throws Exception
    {
        serve(GAMES, 102);
        assertEquals(3, GameClient.getInstance().fetchGameStatus());
    }

    @Test
    public void noServerGives7()
    {
        // No serve call here, so nothing listens on the port.
        assertEquals(7, GameClient.getInstance().fetchGameStatus());
    }

    @Test
    public void interestIsSent() throws Exception
    {
        serve(GAMES, 101);
        Interest interest = new Interest();
        interest.setContactName("Ana");
        interest.setCode(3);
        interest.setEmail("ana@example.com");
        interest.setPhoneNumber("(11)987654321");
        interest.setSecondaryPhone("");
        interest.setPlatform("test");
        assertEquals(1, GameClient.getInstance().setInterested(interest));
        // interests.txt should hold exactly the encoded interest, trimmed, plus one newline.
        assertEquals(GameCodec.encode(interest, false).trim() + "\n", read(new File(dir, "interests.txt")));
    }

    @Test
    public void smsGoesToDigitsOnly() throws Exception
    {
        assertTrue(InviteScreen.sendSms("5511987654321", "ola"));
        assertFalse(InviteScreen.sendSms("abc", "ola"));
        // Only the all-digit number reaches the outbox; "abc" is refused and writes nothing.
        assertEquals("5511987654321\tola\n", read(new File(System.getProperty("sms.outbox"))));
    }
}
