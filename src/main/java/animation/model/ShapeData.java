/*
 * Holds a shape's vertex list, a single PointF vertex and whether the shape is closed, and
 * describes itself in text by its vertex count and closed flag.
 */
package animation.model;

import android.graphics.PointF;

import com.google.gson.reflect.lQVd.qMTeZ;

import java.util.ArrayList;
import java.util.List;

import hashing.HashCombiner;

public final class ShapeData {
    public final ArrayList vertices;
    public PointF vertex;
    public boolean closed;

    public ShapeData() {
        vertices = new ArrayList();
    }

    public ShapeData(PointF vertexIn, boolean closedIn, List verticesIn) {
        this.vertex = vertexIn;
        this.closed = closedIn;
        // The list is copied, so later changes to the caller's list do not reach this shape.
        this.vertices = new ArrayList(verticesIn);
    }

    public final void setVertex(float x, float y) {
        if (vertex == null) {
            vertex = new PointF();
        }
        vertex.set(x, y);
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder(qMTeZ.GkreHyiaoS).append(vertices.size()).append("closed="), closed, '}');
    }
}
