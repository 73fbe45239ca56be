package unnamed;

import java.util.Vector;

/**
 * Text helpers: wrapping into lines, splitting, keeping digits.
 */
public final class TextWrapper
{
    /**
     * Lines of at most maxChars characters, broken at spaces; '\n' always starts a new line. A
     * word longer than maxChars stays whole on its own line.
     */
    public static Vector wrap(String text, int maxChars)
    {
        Vector lines = new Vector();
        Vector paragraphs = split(text, '\n');
        for (int p = 0; p < paragraphs.size(); p++)
        {
            Vector words = split(paragraphs.elementAt(p).toString(), ' ');
            StringBuffer line = new StringBuffer();
            for (int i = 0; i < words.size(); i++)
            {
                String word = words.elementAt(i).toString();
                if (word.length() == 0)
                    continue;
                if (line.length() > 0 && line.length() + 1 + word.length() > maxChars)
                {
                    lines.addElement(line.toString());
                    line.setLength(0);
                }
                if (line.length() > 0)
                    line.append(' ');
                line.append(word);
            }
            lines.addElement(line.toString());
        }
        return lines;
    }

    /**
     * The pieces between separators, empty ones included: "a;b" gives "a" and "b".
     */
    public static Vector split(String text, char sep)
    {
        Vector parts = new Vector();
        int start = 0;
        int end;
        while ((end = text.indexOf(sep, start)) != -1)
        {
            parts.addElement(text.substring(start, end));
            start = end + 1;
        }
        parts.addElement(text.substring(start));
        return parts;
    }

    /**
     * Only the digits of text: "(48) 9999-0000" gives "4899990000".
     */
    public static String normalize(String text)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9')
                sb.append(c);
        }
        return sb.toString();
    }
}
