/*
 * Converts a Game to JSON text and back, driven by the record's FieldDescriptor array so that a
 * field id is always its position in that array. encode walks the fields and skips null values. It
 * writes type 11 values as int arrays and type 9 values as arrays of nested records, recursing for
 * each element, and passes every other value to JSONObject.valueToString. decode skips every label
 * for which json.getString throws and converts the rest by type. For type 9 it asks the record's
 * createSlot first for the array and then for each element before recursing.
 */
package unnamed;

import lombok.SneakyThrows;

/**
 * Writes a Game as JSON text and fills a Game from a JSONObject, field by field in descriptor
 * order.
 */
public final class GameCodec
{
    /**
     * "label":value pairs joined by ','; bare leaves out the outer braces. Null fields are skipped.
     */
    @SneakyThrows
    public static String encode(Game game, boolean bare)
    {
        FieldDescriptor[] fields = game.getFields();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < fields.length; i++)
        {
            Object value = game.getField(i);
            if (value == null)
                continue;
            // The comma goes before every pair except the first one written, so skipped null
            // fields leave no stray commas; for example a=1, b=null, c=2 gives "a":1,"c":2.
            if (sb.length() > 0)
                sb.append(',');
            // The label is written as is, with no escaping.
            sb.append('"').append(fields[i].getLabel()).append("\":");
            if (fields[i].getType() == 11)
            {
                int[] values = (int[]) value;
                sb.append('[');
                for (int j = 0; j < values.length; j++)
                    sb.append(j > 0 ? "," : "").append(values[j]);
                sb.append(']');
            }
            else if (fields[i].getType() == 9)
            {
                Game[] records = (Game[]) value;
                sb.append('[');
                for (int j = 0; j < records.length; j++)
                    sb.append(j > 0 ? "," : "").append(encode(records[j], false));
                sb.append(']');
            }
            else
            {
                // Text is quoted and escaped, numbers are written bare.
                sb.append(JSONObject.valueToString(value));
            }
        }
        // With bare set to true the caller gets only the pairs, for example "a":1 instead of
        // {"a":1}.
        return bare ? sb.toString() : "{" + sb.toString() + "}";
    }

    /**
     * Fills the given record in place and returns that same instance; fields whose labels are
     * missing keep their current values.
     */
    public static Game decode(Game game, JSONObject json, int level) throws JSONException
    {
        FieldDescriptor[] fields = game.getFields();
        for (int i = 0; i < fields.length; i++)
        {
            String label = fields[i].getLabel();
            try
            {
                // JSONObject has no has(): its getters throw for a missing key.
                json.getString(label);
            }
            catch (Exception e)
            {
                continue;
            }
            switch (fields[i].getType())
            {
            case 1:
                game.setField(i, new Integer(json.getInt(label)));
                break;
            case 11:
            {
                JSONArray array = json.getJSONArray(label);
                int[] values = new int[array.length()];
                for (int j = 0; j < values.length; j++)
                    values[j] = Integer.parseInt(array.get(j).toString());
                game.setField(i, values);
                break;
            }
            case 9:
            {
                JSONArray array = json.getJSONArray(label);
                // With arrayIndex 0, createSlot gets the element count and must return a Game[] of
                // that length, so a record with a type 9 field has to override createSlot.
                Game[] records = (Game[]) game.createSlot(i, 0, new Integer(array.length()));
                for (int j = 0; j < records.length; j++)
                {
                    JSONObject element = array.getJSONObject(j);
                    // With arrayIndex 1, createSlot gets the element's JSONObject and must return
                    // a fresh record, which is then decoded with the same level.
                    records[j] = decode((Game) game.createSlot(i, 1, element), element, level);
                }
                game.setField(i, records);
                break;
            }
            default:
                // Every type other than 1, 11 and 9 is stored as a String.
                game.setField(i, json.getString(label));
            }
        }
        return game;
    }
}
