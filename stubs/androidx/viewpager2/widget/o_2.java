// Stands in for androidx.viewpager2.widget.o_2, an R8 lambda class that no served artifact holds; kind 3 is gRPC's ApplicationThreadDeframer.request: the deframer in the holder's third slot, unless closed, is asked for more messages; on failure the listener hears why and the deframer closes.
package androidx.viewpager2.widget;

import app.core.DataHolder;

import stream.ListenerWrapper;
import stream.MessageDeframer;

public final class o_2 implements Runnable {
    private final Object owner;
    private final int value;
    private final int kind;

    public o_2(Object owner, int value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        MessageDeframer deframer = (MessageDeframer) ((DataHolder) owner).third;
        if (deframer.isClosed()) {
            return;
        }
        try {
            deframer.request(value);
        } catch (Throwable t) {
            ((ListenerWrapper) ((DataHolder) owner).first).deframeFailed(t);
            deframer.close();
        }
    }
}
