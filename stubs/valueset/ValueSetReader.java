// Ad stand-in (Pangle's value set reader, not served): reads a SparseArray as a ValueSet.
package valueset;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public class ValueSetReader {
    public static final ValueSet DEFAULT_VALUES = new ValueSetReader(new SparseArray<>()).read();

    private final SparseArray<Object> values;

    public ValueSetReader(SparseArray<Object> values) {
        this.values = values;
    }

    public ValueSet read() {
        return new ValueSet() {
            @Override
            public SparseArray<Object> sparseArray() {
                return values;
            }

            @Override
            public int intValue(int key, int defaultValue) {
                Object value = values.get(key);
                return value instanceof Number ? ((Number) value).intValue() : defaultValue;
            }
        };
    }
}
