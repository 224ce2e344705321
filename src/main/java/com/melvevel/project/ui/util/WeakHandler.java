/*
 * Forwards each message to a callback held only through a weak reference, so the handler does not
 * keep the callback alive. Once the callback is collected, messages are dropped.
 */
package com.melvevel.project.ui.util;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {
    private WeakReference<WeakHandlerCallBack> weakHandlerCallBack;
    public WeakHandler(WeakHandlerCallBack weakHandlerCallBack){
        this.weakHandlerCallBack = new WeakReference<>(weakHandlerCallBack);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Both checks guard against a null reference and an already cleared callback.
        if(this.weakHandlerCallBack != null && this.weakHandlerCallBack.get() != null){
            weakHandlerCallBack.get().handleMessage(msg);
        }
    }

    public interface WeakHandlerCallBack{
        void handleMessage(Message msg);
    }
}
