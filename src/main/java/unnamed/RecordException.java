package unnamed;

/**
 * Malformed settings record.
 */
public class RecordException extends Exception {

    public RecordException(String message) {
        super(message);
    }
}
