/*
 * Static helpers that store strings as records in named MIDP record stores. writeRecord and
 * readRecords each open the store into the shared static field, do their work and close it in a
 * finally block, so all calls share that field and the stream fields. deleteStore removes a store
 * by name.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.rms.RecordStore;

public final class RecordStoreUtil {

    private static RecordStore store = null;
    private static ByteArrayOutputStream byteBuffer = null;
    private static DataOutputStream dataOut = null;
    private static DataInputStream dataIn = null;

    public static void deleteStore(String nomeBase) {
        try {
            if (RecordStore.listRecordStores() != null) {
                String[] nomesBases = RecordStore.listRecordStores();

                for (int i = 0; i < nomesBases.length; ++i) {
                    String nome = nomesBases[i];
                    if (nome.equals(nomeBase)) {
                        RecordStore.deleteRecordStore(nome);
                    }
                }
            }
        } catch (Exception e) {
            // When deletion fails because the store is still open, this closes the shared store
            // and tries again; other errors are printed.
            if (e.getMessage().equals("deleteRecordStore error: record store is still open")) {
                closeStore();
                deleteStore(nomeBase);
            } else {
                e.printStackTrace();
            }
        }

    }

    private static void openStore(String nomeBase) {
        try {
            // The true flag creates the store when it doesn't exist yet.
            store = RecordStore.openRecordStore(nomeBase, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static void closeStore() {
        try {
            store.closeRecordStore();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void writeRecord(String record, String nomeBase) {
        openStore(nomeBase);

        try {
            byteBuffer = new ByteArrayOutputStream();
            dataOut = new DataOutputStream(byteBuffer);
            // writeUTF writes a two-byte length before the text, and readUTF in readRecords reads
            // it back.
            dataOut.writeUTF(record);
            dataOut.flush();
            byte[] buffer = byteBuffer.toByteArray();
            store.addRecord(buffer, 0, buffer.length);
            byteBuffer.close();
            dataOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeStore();
        }

    }

    public static Vector readRecords(String nomeBase) {
        openStore(nomeBase);
        Vector v = new Vector();

        try {
            // Record IDs are read from 1 up to the record count; if an ID is absent, getRecord
            // throws and the strings read so far are returned.
            for (int i = 1; i <= store.getNumRecords(); ++i) {
                dataIn = new DataInputStream(new ByteArrayInputStream(store.getRecord(i)));
                v.addElement(dataIn.readUTF());
                dataIn.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeStore();
        }

        return v;
    }

}
