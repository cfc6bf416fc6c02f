/*
 * Checks ResourceIds through reflection. One test finds an attribute id by binary search, reads
 * the placed value back through that array's INDEX constant, and shows the same id sits elsewhere
 * in another array. The other walks all public fields, requiring each int array to ascend strictly
 * and each INDEX constant to equal the number in its name and fall inside its named array.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

public class ResourceIdsTest {

    /**
     * Group 1 names the array field; group 2 is the position the constant must hold.
     */
    private static final Pattern INDEX = Pattern.compile("(STYLEABLE_\\d+)_INDEX_(\\d+)");

    @Test
    public void valuePlacedByIdIsReadBackThroughThatArraysIndexField() {
        int id = 2130903409;
        String[] values = new String[ResourceIds.STYLEABLE_11.length];
        // binarySearch finds a real position only because the arrays ascend, as the second test
        // checks.
        values[Arrays.binarySearch(ResourceIds.STYLEABLE_11, id)] = "placed";
        assertEquals("placed", values[ResourceIds.STYLEABLE_11_INDEX_3]);

        // Positions are per array, so an index from STYLEABLE_11 does not find this id in
        // STYLEABLE_21.
        int positionIn21 = Arrays.binarySearch(ResourceIds.STYLEABLE_21, id);
        assertTrue(positionIn21 >= 0);
        assertNotEquals(ResourceIds.STYLEABLE_11_INDEX_3, positionIn21);
        assertNotEquals(id, ResourceIds.STYLEABLE_21[ResourceIds.STYLEABLE_11_INDEX_3]);
    }

    @Test
    public void arraysAscendAndIndexFieldsHoldTheirOwnPositionInsideTheirArray() throws Exception {
        int arrays = 0;
        int indexes = 0;
        for (Field field : ResourceIds.class.getFields()) {
            String name = field.getName();
            Matcher index = INDEX.matcher(name);
            if (field.getType() == int[].class) {
                int[] ids = (int[]) field.get(null);
                for (int i = 1; i < ids.length; i++) {
                    assertTrue(name + " not strictly ascending at " + i, ids[i - 1] < ids[i]);
                }
                arrays++;
            } else if (index.matches()) {
                int position = field.getInt(null);
                assertEquals(name, Integer.parseInt(index.group(2)), position);
                int[] ids = (int[]) ResourceIds.class.getField(index.group(1)).get(null);
                assertTrue(name + " outside " + index.group(1), position < ids.length);
                indexes++;
            }
        }
        // Fails if no field matched, so the checks cannot pass without running.
        assertTrue(arrays > 0 && indexes > 0);
    }
}
