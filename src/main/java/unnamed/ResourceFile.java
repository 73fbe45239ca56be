/*
 * Reads a whole classpath resource into memory, splits it into lines and builds a map from theme
 * name to a Hashtable of that theme's key/value pairs. getTheme then returns one theme by name and
 * reports a missing one as an IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Arquivo de recursos em texto: linhas "[tema]" abrem um tema, linhas "chave=valor" entram no
 * tema aberto e linhas começadas por '#' são comentários.
 */
public final class ResourceFile {

    private Hashtable themes = new Hashtable();

    public static ResourceFile open(String path) throws IOException {
        InputStream in = ResourceFile.class.getResourceAsStream(path);
        if (in == null) {
            throw new IOException(path);
        }
        StringBuffer sb = new StringBuffer();
        int c;
        while ((c = in.read()) != -1) {
            // Each byte becomes one char, so multi-byte UTF-8 characters are not combined.
            sb.append((char) c);
        }
        in.close();

        ResourceFile r = new ResourceFile();
        Hashtable current = null;
        Vector lines = TextWrapper.split(sb.toString(), '\n');
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.elementAt(i).toString().trim();
            if (line.startsWith("[") && line.endsWith("]")) {
                current = new Hashtable();
                r.themes.put(line.substring(1, line.length() - 1), current);
            } else if (current != null && line.indexOf('=') > 0 && !line.startsWith("#")) {
                current.put(line.substring(0, line.indexOf('=')).trim(), line.substring(line.indexOf('=') + 1).trim());
            }
        }
        return r;
    }

    public final Hashtable getTheme(String name) throws IOException {
        Hashtable h = (Hashtable) themes.get(name);
        if (h == null) {
            throw new IOException(name);
        }
        return h;
    }
}
