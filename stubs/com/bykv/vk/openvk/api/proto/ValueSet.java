// Ad stand-in (Pangle's value set, not served): values under int keys.
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public interface ValueSet {
    SparseArray<Object> sparseArray();

    int intValue(int key, int defaultValue);
}
