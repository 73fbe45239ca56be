package unnamed;

/** Starts the app in MicroEmulator in-process once per JVM (record stores in memory, no window). */
final class Emulator
{
    private static boolean started;

    static void start()
    {
        start("UniMidlet.jad");
    }

    /** jad: the app properties (Servico-URL); the SMS centre stand-in is loaded with --impl. */
    static synchronized void start(String jad)
    {
        if (started)
            return;
        System.setProperty("java.awt.headless", "true");
        org.microemu.app.Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system",
                "--impl", "stubs.SmsCentre", "--propertiesjad", jad, "midlet.UniMidlet" });
        started = true;
    }
}
