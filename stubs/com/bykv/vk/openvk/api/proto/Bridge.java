// Ad stand-in (Pangle's bridge interface, not served): a call carries a type and a value set.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int type, ValueSet values, Class<T> cls);

    ValueSet values();
}
