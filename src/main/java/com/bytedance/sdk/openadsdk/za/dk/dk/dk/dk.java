/*
 * Adapts a full-screen video ad interaction listener to the Bridge and Function callback
 * interfaces. Both call() and apply() end in dk(SparseArray), which reads an integer event code
 * from key -99999987 and forwards it to the matching listener method. call() writes its
 * coreDataType into that key, so the code passed to call decides which callback fires. Every path
 * returns null.
 */
package com.bytedance.sdk.openadsdk.za.dk.dk.dk;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import valueset.ValueSetReader;

import java.util.function.Function;

public class dk implements Bridge, Function {
    private ValueSet values;
    private final TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener;

    public dk(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
        values = ValueSetReader.DEFAULT_VALUES;
    }
    @Override
    public Object apply(Object o) {
        return dk((SparseArray<Object>) o);
    }

    public Object dk(SparseArray<Object> coredata) {
        if (listener == null) return null;
        // A missing key reads as 0, which matches no case, so no listener method runs.
        int ipcCallBackType = new ValueSetReader(coredata).read().intValue(-99999987, 0);
        switch (ipcCallBackType) {
            case 131101:
                listener.onAdShow();
                break;
            case 131102:
                listener.onAdVideoBarClick();
                break;
            case 131103:
                listener.onAdClose();
                break;
            case 131104:
                listener.onVideoComplete();
                break;
            case 131105:
                listener.onSkippedVideo();
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    public <T> T call(int coreDataType, ValueSet coredata, Class<T> tClass) {
        if (listener == null) return null;
        SparseArray<Object> param;
        if (coredata != null) {
            param = coredata.sparseArray();
        } else {
            param = new SparseArray<>();
        }
        // The event code that dk reads back is the coreDataType of this call, and the requested
        // class is stored under a second key beside it.
        param.put(-99999987, coreDataType);
        param.put(-99999985, tClass);
        return (T) dk(param);
    }

    @Override
    public ValueSet values() {
        return values;
    }
}
