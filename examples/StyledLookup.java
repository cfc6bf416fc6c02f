import app.resources.ResourceIds;
import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * Places values by attribute id in one array of ResourceIds and lists each position that holds a
 * value or is named by an INDEX field. Run it against the built classes:
 * java -cp target/classes examples/StyledLookup.java STYLEABLE_26 16842901=14 2130903194=2
 */
public class StyledLookup {

    public static void main(String[] args) throws Exception {
        String array = args[0];
        int[] ids = (int[]) ResourceIds.class.getField(array).get(null);

        String[] values = new String[ids.length];
        for (String pair : Arrays.copyOfRange(args, 1, args.length)) {
            // The limit of 2 keeps any further '=' in the value; a pair without '=' has no value
            // and fails.
            String[] idAndValue = pair.split("=", 2);
            // Binary search relies on each array being strictly ascending; a negative result means
            // the id is not in the array.
            int position = Arrays.binarySearch(ids, Integer.parseInt(idAndValue[0]));
            if (position < 0) {
                System.out.println(idAndValue[0] + " is not in " + array + ", skipped");
            } else {
                // A repeated id overwrites the earlier value.
                values[position] = idAndValue[1];
            }
        }

        String[] indexFields = new String[ids.length];
        for (Field field : ResourceIds.class.getFields()) {
            // Matching the whole prefix up to _INDEX_ keeps STYLEABLE_2 from claiming the fields
            // of STYLEABLE_26.
            if (field.getName().startsWith(array + "_INDEX_")) {
                indexFields[field.getInt(null)] = field.getName();
            }
        }

        for (int position = 0; position < ids.length; position++) {
            if (values[position] != null || indexFields[position] != null) {
                System.out.println("position " + position + ": id " + ids[position]
                        + ", value " + (values[position] == null ? "none" : values[position])
                        + ", " + (indexFields[position] == null ? "no INDEX field" : indexFields[position]));
            }
        }
    }
}
