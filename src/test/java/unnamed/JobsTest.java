/*
 * Drives the app in the emulator with key presses, one test per user job: the eight-queens board,
 * course information, invitations, the saved games list, help from an error form, registration
 * over HTTP or by SMS, and exit. startEmulator runs once and fills the shared port and dir,
 * starting the app from a copy of the jad that points at that port. col and row track the board
 * cursor between fireAt calls. Methods run in name order, so zExitShowsSplashesAndEnds, which ends
 * the MIDlet, comes after every other test.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static unnamed.Emulator.*;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

import com.sun.net.httpserver.HttpServer;

import midlet.UniMidlet;
import stubs.WebService;

/** Issues 4 and 5: the jobs, each from the main menu as a user runs them. Exit ends the MIDlet, so it runs last. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class JobsTest
{
    /**
     * A free local port picked before the app starts; registrationIsSentOrOfferedBySms runs the
     * web service on it, and the other tests have nothing listening there.
     */
    private static int port;
    /**
     * Temporary directory holding the rewritten jad, the SMS outbox and the interests file the web
     * service writes.
     */
    private static File dir;
    /**
     * Where the test takes the board cursor to be; board() sets both to 0 for each new board and
     * fireAt updates them one key at a time.
     */
    private int col, row;

    @BeforeClass
    public static void startEmulator() throws Exception
    {
        // Port 0 makes the system choose a free port; closing the socket at once frees it for the
        // web service later.
        try (ServerSocket s = new ServerSocket(0))
        {
            port = s.getLocalPort();
        }
        dir = Files.createTempDirectory("jobs").toFile();
        // The outbox path is handed over as a system property; read("outbox.txt") later looks in
        // this file for sent messages.
        System.setProperty("sms.outbox", new File(dir, "outbox.txt").getPath());
        File jad = new File(dir, "UniMidlet.jad");
        String text = new String(Files.readAllBytes(new File("UniMidlet.jad").toPath()), UTF_8);
        // Every "localhost:8080" in the jad becomes the chosen port, so the app's requests reach
        // this test's server.
        Files.write(jad.toPath(), text.replace("localhost:8080", "localhost:" + port).getBytes(UTF_8));
        // Emulator.start returns at once if the emulator is already running in this JVM, so this
        // jad only takes effect when this class starts it.
        Emulator.start(jad.getPath());
    }

    private static String read(String name)
    {
        try
        {
            return new String(Files.readAllBytes(new File(dir, name).toPath()), UTF_8);
        }
        catch (IOException e)
        {
            // A missing or unreadable file reads as "", so the later contains checks fail as
            // assertions instead of throwing.
            return "";
        }
    }

    private static Displayable display()
    {
        // The MIDP Displayable, not a toolkit Form: the board is a BoardCanvas, which current()
        // does not return.
        return Display.getDisplay(UniMidlet.getInstance()).getCurrent();
    }

    /** A new board on the phone's display, and its squares ([column][row]). */
    private Bounds[][] board(Displayable old) throws Exception
    {
        // Requiring a display other than old keeps a replay from returning the board that was just
        // left; null accepts the first board.
        waitUntil("the board", () -> display() instanceof BoardCanvas && display() != old);
        col = row = 0;
        // The squares come from the private cells field; in the asserts below isSelected marks a
        // queen and isEnabled an attacked square.
        Field f = BoardCanvas.class.getDeclaredField("cells");
        f.setAccessible(true);
        return (Bounds[][]) f.get(display());
    }

    /** Moves the cursor to column c, row r with the arrow keys and presses fire. */
    private void fireAt(int c, int r)
    {
        // Keys -4 and -3 move the cursor one column right and left, -2 and -1 one row down and up,
        // and -5 fires; col and row are stepped with each press.
        for (; col != c; col += c > col ? 1 : -1)
            press(c > col ? -4 : -3);
        for (; row != r; row += r > row ? 1 : -1)
            press(r > row ? -2 : -1);
        press(-5);
    }

    @Test
    public void eightQueens() throws Exception
    {
        menu();
        press(-7); // "Jogos"
        waitFor(GameListScreen.class);
        press(-5); // "8 Damas"
        waitFor(EightQueensScreen.class);
        press(-7); // "Jogar"
        Bounds[][] c = board(null);
        fireAt(0, 0);
        // The queen on (0,0) marks its row (5,0), its column (0,5) and its diagonal (5,5); its own
        // square is selected, not enabled.
        assertTrue(c[0][0].isSelected() && c[5][0].isEnabled() && c[0][5].isEnabled() && c[5][5].isEnabled());
        // (1,2) is a knight's move from (0,0), so no queen attacks it.
        assertFalse(c[1][2].isEnabled() || c[0][0].isEnabled());
        fireAt(2, 1);
        // From (2,1) the new marks include (3,1) in its row and (2,7) in its column.
        assertTrue(c[3][1].isEnabled() && c[2][7].isEnabled());
        fireAt(2, 1); // removed: its marks go, those of (0,0) stay
        assertFalse(c[2][1].isSelected() || c[3][1].isEnabled() || c[2][7].isEnabled());
        // Both squares were also attacked by (2,1), but (0,0) still covers (2,0) by row and (1,1)
        // by diagonal, so they stay marked.
        assertTrue(c[2][0].isEnabled() && c[1][1].isEnabled());

        // Row 0 already has its queen at column 0; the loop places rows 1 to 7, e.g. r = 2 goes to
        // column 7.
        int[] solution = { 0, 4, 7, 5, 2, 6, 1, 3 }; // column of the queen in each row
        for (int r = 1; r < 8; r++)
            fireAt(solution[r], r);
        Displayable won = display();
        // With all eight queens down, one more fire on the cursor's square is followed by the wait
        // for VictoryScreen.
        fireAt(col, row);
        waitFor(VictoryScreen.class);
        // -7 opens the command list, where -5 runs "Sim".
        press(-7, -5); // "Sim" by the centre key: a new, empty board
        c = board(won);
        assertFalse(c[0][0].isSelected() || c[1][1].isEnabled());
        int[][] stuck = { { 0, 0 }, { 1, 2 }, { 2, 4 }, { 3, 1 }, { 4, 3 } }; // five queens attack every square
        for (int[] q : stuck)
            fireAt(q[0], q[1]);
        // Every square is now a queen or attacked, so no free square is left.
        for (Bounds[] column : c)
            for (Bounds square : column)
                assertTrue(square.isSelected() || square.isEnabled());
        Displayable lost = display();
        // The same extra fire on a stuck board is followed by the wait for GameOverScreen.
        fireAt(col, row);
        waitFor(GameOverScreen.class);
        press(-7, -6); // "Sim" by the left soft key
        c = board(lost);
        assertFalse(c[0][0].isSelected() || c[1][1].isEnabled());
    }

    @Test
    public void courseInformation()
    {
        menu();
        press(-4, -5); // item 2
        waitFor(CoursesScreen.class);
        press(-7); // "Cursos"
        CourseListForm list = (CourseListForm) waitFor(CourseListForm.class);
        // The lines are taken before a course is opened, so they can be compared after coming
        // back.
        Vector<String> listed = texts(list.getContentList());
        select("20 Cursos de Gradua");
        waitFor(CourseForm.class);
        press(-6); // "Voltar": the list is entered again and shows the same lines
        waitUntil("the course list", () -> current() == list);
        // Entering the list again must neither repeat nor drop lines.
        assertEquals(listed, texts(list.getContentList()));
        select("20 Cursos de Gradua");
        waitFor(CourseForm.class);
        select("Matemática");
        Vector<String> shown = texts(((SemesterPanel) waitFor(SemesterPanel.class)).getContentList());
        Vector<String> expected = new Vector<String>(Arrays.asList("Matemática"));
        // The expected subjects come straight from GameClient: course list 0, at the index of
        // "Matemática" in its course names.
        Vector semesters = GameClient.getSubjectsByPeriod(0, GameClient.getCourseNames(0).indexOf("Matemática"));
        assertEquals(8, semesters.size());
        for (int i = 0; i < 8; i++)
        {
            // A heading per semester, e.g. i = 0 gives "1º Semestre", then that semester's
            // subjects in order.
            expected.add((i + 1) + "º Semestre");
            for (Object subject : (Vector) semesters.elementAt(i))
                expected.add(subject.toString());
        }
        assertEquals(expected, shown);
    }

    @Test
    public void invitedNumbersGoBackToInviteScreen()
    {
        menu();
        press(-2, -2, -5); // item 3
        InviteScreen invite = (InviteScreen) waitFor(InviteScreen.class);
        press(-5);
        ((PhoneField) waitFor(ConfirmScreen.class).getFocused()).setText("4899999999;4888888888");
        press(-7); // "OK"
        waitUntil("the invite screen", () -> current() == invite);
        // "OK" must go back to the same InviteScreen instance with the numbers copied into its
        // phone field.
        assertEquals("4899999999;4888888888", invite.getPhoneField().getText());
    }

    @Test
    public void gamesListShowsQueensThenSavedGames()
    {
        ConfigEntry e = new ConfigEntry();
        e.setField(0, new Integer(7));
        e.setField(1, "Jogo Salvo");
        e.setField(2, "http://localhost/7.jad");
        // One saved game (code 7) goes into the "URLGames" store before the menu opens the list.
        SaveGameStore.saveGames(new Game[] { e }, 0, "URLGames");
        menu();
        press(-7);
        GameListScreen list = (GameListScreen) waitFor(GameListScreen.class);
        // The built-in game comes first, then the saved ones, and the focus starts on the built-in
        // one.
        assertEquals(Arrays.asList("8 Damas", "Jogo Salvo"), texts(list.getContentList()));
        assertEquals("8 Damas", text(list.getFocused()));
    }

    @Test
    public void helpOpensFaqAndComesBack()
    {
        menu();
        ErrorForm error = show((ErrorForm) new ErrorForm("Erro", "Ocorreu um erro ao conectar", "OK").setParentScreen(new MenuScreen()));
        press(-2);
        // The help entry sits below the message, so one -2 press reaches it.
        assertTrue(error.getFocused() instanceof TextItem); // the help item, below the message
        press(-5);
        waitFor(MessageScreen.class);
        press(-6); // "Voltar"
        // "Voltar" on the FAQ must return to this same ErrorForm instance.
        waitUntil("the error form", () -> current() == error);
    }

    /** The message of the ErrorForm on screen (its Caption). */
    private static String message()
    {
        // The message is the first text in the form's content.
        return texts(((ErrorForm) waitFor(ErrorForm.class)).getContentList()).firstElement();
    }

    @Test
    public void registrationIsSentOrOfferedBySms() throws Exception
    {
        // The service answers from stubs/games.json, writes what it receives to interests.txt and
        // reports version 101, which the app accepts.
        HttpServer server = WebService.start(port, new File("stubs/games.json"), new File(dir, "interests.txt"), 101);
        try
        {
            menu();
            press(-5); // item 1
            InterestForm form = (InterestForm) waitFor(InterestForm.class);
            InterestForm.getNameFieldOf(form).setText("Ana");
            InterestForm.getEmailFieldOf(form).setText("ana@example.com");
            InterestForm.getMobileFieldOf(form).setText("4899990000");
            InterestForm.getLandlineFieldOf(form).setText("3");
            // The third course name, listed with "( )" in front, is checked with the centre key.
            select("( ) " + GameClient.getCourseNames(0).elementAt(2)); // graduation is chosen already
            press(-7); // "Enviar"
            assertTrue(message().startsWith("Seus dados foram enviados com Sucesso!"));
        }
        finally
        {
            server.stop(0);
        }
        JSONObject sent = new JSONObject(read("interests.txt"));
        // The course checked at index 2 arrives as curso 3.
        assertEquals(3, sent.getInt("curso"));
        assertEquals("Ana", sent.getString("nome"));
        // The mobile number's first two digits go into parentheses, so "4899990000" is sent as
        // "(48)99990000".
        assertEquals("(48)99990000", sent.getString("fone"));
        assertEquals("3", sent.getString("fone2"));

        menu();
        // The server has been stopped in the finally block, so this second submit cannot reach it.
        press(-5);
        waitFor(InterestForm.class);
        press(-7);
        // The error message then asks whether to send via SMS.
        assertTrue(message().endsWith("via SMS?"));
        Form offer = current();
        press(-7); // "Enviar"
        waitUntil("the SMS and its message", () -> current() != offer);
        // Each SMS is written as a line: the number, a tab, then the text.
        assertTrue(read("outbox.txt").contains("123456789\tMENSAGEM COM OS DADOS\n"));
    }

    @Test
    public void senderSummarisesSentAndRefusedNumbers()
    {
        menu();
        press(-2, -2, -5);
        InviteScreen invite = (InviteScreen) waitFor(InviteScreen.class);
        // Two numbers and one entry with no digits; "Enviar" is the right soft key.
        invite.getPhoneField().setText("4899999999;48988887777;abc");
        press(-7); // "Enviar"
        // The summary lists the numbers sent, then the ones refused, one per line.
        assertEquals("Mensagem enviada com sucesso para:\n4899999999\n48988887777\nNão foi possível enviar mensagens para:\nabc", message());
        assertTrue(read("outbox.txt").contains("4899999999\t") && read("outbox.txt").contains("48988887777\t"));
    }

    @Test
    public void zExitShowsSplashesAndEnds()
    {
        menu();
        press(-6); // "Sair"
        waitFor(SplashScreen2.class);
        waitFor(SplashScreen.class);
        // The MIDlet context turns null once the MIDlet has been destroyed.
        waitUntil("the MIDlet destroyed", () -> MIDletBridge.getMIDletContext(UniMidlet.getInstance()) == null);
    }
}
