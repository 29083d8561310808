// Stands in for the R8 lambdas of gRPC's ApplicationThreadDeframer closeWhenComplete (kind 0) and close (kind 1) on the deframer in the holder's third slot.
package stream;

import app.core.DataHolder;

public final class DeframerAction implements Runnable {
    private final DataHolder owner;
    private final int kind;

    public DeframerAction(DataHolder owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        MessageDeframer deframer = (MessageDeframer) owner.third;
        if (kind == 0) {
            deframer.closeWhenComplete();
        } else {
            deframer.close();
        }
    }
}
