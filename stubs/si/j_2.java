// Stand-in for si.j_2, zoomlayout's ZoomEngine.Listener under R8's names: a = onUpdate, b = onIdle.
package si;

import android.graphics.Matrix;

public interface j_2 {
    void a(l_2 engine, Matrix matrix);

    void b(l_2 engine);
}
