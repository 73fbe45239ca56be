package unnamed;

import java.util.Hashtable;

/**
 * O tema em uso (cores lidas pelos estilos) e a tabela de textos dos botões ("menu", "select",
 * "cancel").
 */
public final class Settings {

    private static Settings instance = new Settings();

    private Hashtable theme = new Hashtable();
    private Hashtable table;

    public static Settings getInstance() {
        return instance;
    }

    public final void setTheme(Hashtable theme) {
        this.theme = theme;
    }

    public final Hashtable getTable() {
        return table;
    }

    public final void setTable(Hashtable table) {
        this.table = table;
    }

    /** Cor do tema em hexadecimal, ou a cor dada quando o tema não a tem. */
    final int getColor(String key, int color) {
        Object value = theme.get(key);
        return value == null ? color : Integer.parseInt(value.toString(), 16);
    }

    /** Texto da tabela, ou a própria chave quando a tabela não o tem. */
    final String getText(String key) {
        Object value = table == null ? null : table.get(key);
        return value == null ? key : value.toString();
    }
}
