// Stands in for androidx.viewpager2.widget.o_2, an R8 lambda class that no served artifact holds; kind 3 is gRPC's ApplicationThreadDeframer.request: the deframer in the holder's third slot, unless closed, is asked for more messages.
package androidx.viewpager2.widget;

import app.core.DataHolder;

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
            deframer.close();
        }
    }
}
