package unnamed;

import java.io.IOException;
import java.util.Vector;

/**
 * Settings record holding plain key/value pairs and key/value/extra triples. It is read and
 * written in a fixed order.
 */
public final class PersistentSettings extends SettingsDelegate {

    private Vector entries;
    private SettingsDelegate delegate;
    private Vector pairs;
    protected String recordName;
    protected String recordType;

    /**
     * Goes to the delegate when one is set, otherwise to the base implementation.
     */
    public final PersistentSettings withEntry(String str, String str2) {
        if (this.delegate == null) {
            return super.withEntry(str, str2);
        }
        return this.delegate.withEntry(str, str2);
    }

    /**
     * Pairs are taken from the index range between the last two entry indexes. Triples go through
     * putEntry, so duplicates merge. If the reader is not at the end, the base class reads the
     * rest, and an empty result sets status 7.
     */
    public final void readFrom(RecordReader reader) throws IOException, RecordException {
        int start = reader.entryIndex(-1 + reader.entryCount());
        for (int i = start; i < reader.entryIndex(reader.entryCount()); i++) {
            String key = reader.entryKey(i);
            String val = reader.entryValue(i);
            PersistentSettings self = this;
            if (self.pairs == null) {
                self.pairs = new Vector();
            }
            self.pairs.addElement(new String[]{key, val});
        }

        for (int i2 = 0; i2 < reader.tripleCount(); i2++) {
            this.putEntry(reader.tripleKey(i2), reader.tripleValue(i2), reader.tripleExtra(i2));
        }

        if (reader.isAtEnd()) {
            reader.advance();
        } else {
            reader.advance();
            super.readFrom(reader);
            if (this.size() == 0) {
                this.setStatus(7, "");
            }
        }

        reader.writeField(3, this.recordName, this.recordType);
        reader.advance();
    }

    /**
     * A null key is stored as "". Entries match on key and value. A null extra removes the match
     * and any other extra replaces it. With no match the triple is appended even when extra is
     * null.
     */
    private void putEntry(String key, String val, String extra) {
        int i;
        if (this.entries == null) {
            this.entries = new Vector();
        }
        if (key == null) {
            key = "";
        }

        for (i = -1 + this.entries.size(); i >= 0; i--) {
            String[] entry = (String[]) (String[]) this.entries.elementAt(i);
            if (entry[0].equals(key) && entry[1].equals(val)) {
                if (extra == null) {
                    this.entries.removeElementAt(i);
                } else {
                    entry[2] = extra;
                }
                return;
            }
        }
        this.entries.addElement(new String[]{key, val, extra});
    }

    protected final void setDelegate(SettingsDelegate settingsdelegate) {
        this.delegate = settingsdelegate;
    }

    /**
     * Write order is pairs, begin marker, triples, extras, end marker. readFrom expects the same
     * sequence.
     */
    public final void writeTo(RecordWriter recordwriter) throws IOException {
        if (this.pairs != null) {
            for (int i = 0; i < this.pairs.size(); i++) {
                PersistentSettings self = this;
                int idx = i;
                String key = ((String[]) (String[]) self.pairs.elementAt(idx))[0];
                String val = ((String[]) (String[]) this.pairs.elementAt(i))[1];
                recordwriter.writePair(key, val);
            }
        }

        recordwriter.writeBegin(this.recordName, this.recordType);
        int count = this.entries == null ? 0 : this.entries.size();

        for (int i = 0; i < count; i++) {
            PersistentSettings self = this;
            int idx = i;
            String key = ((String[]) (String[]) self.entries.elementAt(idx))[0];
            String val = ((String[]) (String[]) this.entries.elementAt(i))[1];
            String extra = ((String[]) (String[]) this.entries.elementAt(i))[2];
            recordwriter.writeTriple(key, val, extra);
        }
        this.writeExtras(recordwriter);
        recordwriter.writeEnd(this.recordName, this.recordType);
    }
}
