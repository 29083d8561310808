// Stand-in for si.l_2, zoomlayout's ZoomEngine under R8's names; hands on to the real
// com.otaliastudios.zoom.ZoomEngine. e is the updates dispatcher (e.c its listeners), h the zoom
// manager, i the matrix controller (i.e the content rect on screen); d() / e() are the horizontal
// scroll offset / range, f = zoomTo, j = setMaxZoom, b = addListener.
package si;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.otaliastudios.zoom.ZoomEngine;

import java.util.ArrayList;
import java.util.List;

public final class l_2 {
    public final ZoomEngine engine;
    public final Dispatcher e = new Dispatcher();
    public final ZoomManager h = new ZoomManager();
    public final MatrixController i = new MatrixController();

    public l_2(ZoomEngine engine) {
        this.engine = engine;
        engine.addListener(new ZoomEngine.Listener() {
            @Override
            public void onUpdate(ZoomEngine real, Matrix matrix) {
                for (j_2 listener : new ArrayList<>(e.c)) listener.a(l_2.this, matrix);
            }

            @Override
            public void onIdle(ZoomEngine real) {
                for (j_2 listener : new ArrayList<>(e.c)) listener.b(l_2.this);
            }
        });
    }

    public void b(j_2 listener) {
        e.c.add(listener);
    }

    public int d() {
        return engine.computeHorizontalScrollOffset();
    }

    public int e() {
        return engine.computeHorizontalScrollRange();
    }

    public void f(float zoom, boolean animate) {
        engine.zoomTo(zoom, animate);
    }

    public void j(float maxZoom, int type) {
        engine.setMaxZoom(maxZoom, type);
    }

    public static final class Dispatcher {
        public final List<j_2> c = new ArrayList<>();
    }

    public final class ZoomManager {
        private boolean zoomEnabled = true;

        ZoomManager() {
        }

        public float getD() {
            return engine.getMinZoom();
        }

        public boolean getJ() {
            return zoomEnabled;
        }

        public void setJ(boolean enabled) {
            zoomEnabled = enabled;
            engine.setZoomEnabled(enabled);
        }
    }

    public final class MatrixController {
        MatrixController() {
        }

        public RectF getE() {
            RectF rect = new RectF(0f, 0f, engine.getContentWidth(), engine.getContentHeight());
            engine.getMatrix().mapRect(rect);
            return rect;
        }
    }
}
