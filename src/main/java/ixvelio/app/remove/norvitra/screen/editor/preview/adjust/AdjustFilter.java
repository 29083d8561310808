/*
 * Adapts one of many image-filter objects to a single intensity control by turning an integer
 * intensity into that filter's parameters. Each constructor takes exactly one filter type, passes
 * it to EditorTool and records a matching code in filterType. applyIntensity switches on that code
 * to cast the inherited filter back and to pick the output range handed to mapProgress. Most
 * branches write the mapped value into a field of the filter and then call j with it and a second
 * field of the same filter; some call a single setter instead, and the rotation branch builds an
 * OpenGL rotation matrix.
 */
package ixvelio.app.remove.norvitra.screen.editor.preview.adjust;

import a2.t_2;

import android.opengl.Matrix;

import bl.a0_2;
import bl.d0_2;
import bl.e0_2;
import bl.g0_2;
import bl.h0_2;
import bl.i0_2;
import bl.j0;
import bl.k0;
import bl.l0;
import bl.m0_2;
import bl.m_2;
import bl.n_2;
import bl.p0_2;
import bl.r0_2;
import bl.r_2;
import bl.s0_2;
import bl.t0_2;
import bl.u_2;
import bl.v_2;
import bl.w0_2;
import bl.w_2;
import bl.y_2;
import bl.z_2;

import uj.q1_2;

public final class AdjustFilter extends EditorTool {
  /**
   * Branch code for applyIntensity, fixed at construction. The constructors assign 0 to 5 and 7 to
   * 29, one code per parameter type, and none of them assigns 6.
   */
  public final int filterType;

  /**
   * Every constructor has this shape: hand the filter to EditorTool, then set the code that later
   * tells applyIntensity which cast is valid.
   */
  public AdjustFilter(bl.c_2 filter) {
    super(filter);
    this.filterType = 0;
    q1_2.s(filter, "filter");
  }

  public AdjustFilter(bl.e_2 filter) {
    super(filter);
    this.filterType = 1;
    q1_2.s(filter, "filter");
  }

  public AdjustFilter(bl.f_2 filter) {
    super(filter);
    this.filterType = 2;
    q1_2.s(filter, "filter");
  }

  public AdjustFilter(bl.h_2 filter) {
    super(filter);
    this.filterType = 3;
    q1_2.s(filter, "filter");
  }

  public AdjustFilter(bl.i_2 filter) {
    super(filter);
    this.filterType = 4;
    q1_2.s(filter, "filter");
  }

  public AdjustFilter(bl.j_2 filter) {
    super(filter);
    this.filterType = 5;
    q1_2.s(filter, "filter");
  }

  public AdjustFilter(n_2 filter) {
    super(filter);
    this.filterType = 8;
    q1_2.s(filter, "filter");
  }

  public AdjustFilter(bl.b_2 filter) {
    super(filter);
    this.filterType = 9;
    q1_2.s(filter, "filter");
  }

  public AdjustFilter(u_2 filter) {
    super(filter);
    this.filterType = 10;
    q1_2.s(filter, "filter");
  }

  public AdjustFilter(v_2 filter) {
    super(filter);
    this.filterType = 11;
    q1_2.s(filter, "filter");
  }

  public AdjustFilter(w_2 filter) {
    super(filter);
    this.filterType = 12;
    q1_2.s(filter, "filter");
  }

  public AdjustFilter(y_2 filter) {
    super(filter);
    this.filterType = 13;
    q1_2.s(filter, "filter");
  }

  public AdjustFilter(z_2 filter) {
    super(filter);
    this.filterType = 14;
    q1_2.s(filter, "filter");
  }

  public AdjustFilter(a0_2 filter) {
    super(filter);
    this.filterType = 15;
    q1_2.s(filter, "filter");
  }

  public AdjustFilter(d0_2 filter) {
    super(filter);
    this.filterType = 16;
    q1_2.s(filter, "filter");
  }

  public AdjustFilter(e0_2 filter) {
    super(filter);
    this.filterType = 17;
    q1_2.s(filter, "filter");
  }

  public AdjustFilter(g0_2 filter) {
    super(filter);
    this.filterType = 18;
    q1_2.s(filter, "filter");
  }

  public AdjustFilter(h0_2 filter) {
    super(filter);
    this.filterType = 19;
    q1_2.s(filter, "filter");
  }

  public AdjustFilter(i0_2 filter) {
    super(filter);
    this.filterType = 20;
    q1_2.s(filter, "filter");
  }

  public AdjustFilter(j0 filter) {
    super(filter);
    this.filterType = 21;
    q1_2.s(filter, "filter");
  }

  public AdjustFilter(w0_2 filter) {
    super(filter);
    this.filterType = 22;
    q1_2.s(filter, "filter");
  }

  public AdjustFilter(k0 filter) {
    super(filter);
    this.filterType = 23;
    q1_2.s(filter, "filter");
  }

  public AdjustFilter(l0 filter) {
    super(filter);
    this.filterType = 24;
    q1_2.s(filter, "filter");
  }

  public AdjustFilter(m0_2 filter) {
    super(filter);
    this.filterType = 25;
    q1_2.s(filter, "filter");
  }

  public AdjustFilter(p0_2 filter) {
    super(filter);
    this.filterType = 26;
    q1_2.s(filter, "filter");
  }

  public AdjustFilter(r0_2 filter) {
    super(filter);
    this.filterType = 27;
    q1_2.s(filter, "filter");
  }

  public AdjustFilter(s0_2 filter) {
    super(filter);
    this.filterType = 28;
    q1_2.s(filter, "filter");
  }

  public AdjustFilter(t0_2 filter) {
    super(filter);
    this.filterType = 29;
    q1_2.s(filter, "filter");
  }

  /**
   * Sets code 7 even though it is declared last; the code, not the declaration order, selects the
   * branch.
   */
  public AdjustFilter(m_2 filter) {
    super(filter);
    this.filterType = 7;
    q1_2.s(filter, "filter");
  }

  /**
   * Each cast below holds only while the inherited filter is still the object given to the
   * constructor, because filterType alone decides the target type.
   */
  @Override
  public final void applyIntensity(int intensity) {
    // Codes 0 to 5 and 7 to 28 have explicit cases and no constructor sets 6, so the default
    // branch only serves code 29, the t0_2 filter.
    switch (this.filterType) {
      case 0:
        bl.c_2 filter = (bl.c_2) this.filter;
        float f = mapProgress(intensity, 0.0f, 15.0f);
        filter.n = f;
        filter.j(f, filter.o);
        break;
      case 1:
        bl.e_2 filter2 = (bl.e_2) this.filter;
        float f2 = mapProgress(intensity, -0.3f, 0.3f);
        filter2.o = f2;
        filter2.j(f2, filter2.n);
        break;
      case 2:
        bl.f_2 filter3 = (bl.f_2) this.filter;
        float f3 = mapProgress(intensity, 0.0f, 1.0f);
        filter3.p = f3;
        filter3.j(f3, filter3.q);
        // A second parameter of this filter is driven by the same intensity but over -1..1, so
        // both parameters move together across different spans.
        filter3.j(filter3.n = mapProgress(intensity, -1.0f, 1.0f), filter3.o);
        break;
      case 3:
        bl.h_2 filter4 = (bl.h_2) this.filter;
        // Builds three channels from intensity, intensity/2 and intensity/3 using integer
        // division. For example, intensity 90 gives inputs 90, 45 and 30, so the later channels
        // rise more slowly; the array is kept in s and passed to k together with field o.
        filter4.k(filter4.s = new float[]{mapProgress(intensity, 0.0f, 1.0f), mapProgress(intensity / 2, 0.0f, 1.0f), mapProgress(intensity / 3, 0.0f, 1.0f)}, filter4.o);
        break;
      case 4:
        bl.i_2 filter5 = (bl.i_2) this.filter;
        float f4 = mapProgress(intensity, 0.0f, 2.0f);
        filter5.o = f4;
        filter5.j(f4, filter5.n);
        break;
      case 5:
        bl.j_2 filter6 = (bl.j_2) this.filter;
        // This filter gets two values from one intensity: one sent through m over 0..0.06, and one
        // stored in p over a range ten times smaller, 0..0.006.
        filter6.m(mapProgress(intensity, 0.0f, 0.06f));
        float f5 = mapProgress(intensity, 0.0f, 0.006f);
        filter6.p = f5;
        filter6.j(f5, filter6.q);
        break;
      case 7:
        ((m_2) this.filter).n(mapProgress(intensity, 0.0f, 4.0f));
        break;
      case 8:
        n_2 filter7 = (n_2) this.filter;
        float f6 = mapProgress(intensity, -10.0f, 10.0f);
        filter7.o = f6;
        filter7.j(f6, filter7.n);
        break;
      case 9:
        ((bl.b_2) this.filter).m(mapProgress(intensity, 0.0f, 5.0f));
        break;
      case 10:
        u_2 filter8 = (u_2) this.filter;
        float f7 = mapProgress(intensity, 0.0f, 3.0f);
        filter8.o = f7;
        filter8.j(f7, filter8.n);
        break;
      case 11:
        ((v_2) this.filter).r(mapProgress(intensity, 0.0f, 1.0f));
        break;
      case 12:
        w_2 filter9 = (w_2) this.filter;
        float f8 = mapProgress(intensity, 0.0f, 1.0f);
        filter9.p = f8;
        filter9.j(f8, filter9.q);
        break;
      case 13:
        y_2 filter10 = (y_2) this.filter;
        // Both parameter pairs of this filter receive the same value, because they are mapped from
        // the same intensity over the same -0.3..0.3 range.
        float f9 = mapProgress(intensity, -0.3f, 0.3f);
        filter10.n = f9;
        filter10.j(f9, filter10.o);
        float f10 = mapProgress(intensity, -0.3f, 0.3f);
        filter10.p = f10;
        filter10.j(f10, filter10.q);
        break;
      case 14:
        z_2 filter11 = (z_2) this.filter;
        // As in the previous case, two field pairs get identical values computed over the same
        // 0..1 range.
        float f11 = mapProgress(intensity, 0.0f, 1.0f);
        filter11.o = f11;
        filter11.j(f11, filter11.n);
        float f12 = mapProgress(intensity, 0.0f, 1.0f);
        filter11.q = f12;
        filter11.j(f12, filter11.p);
        break;
      case 15:
        ((a0_2) this.filter).m(mapProgress(intensity, 0.0f, 360.0f));
        break;
      case 16:
        ((d0_2) this.filter).m(mapProgress(intensity, 0.0f, 1.0f));
        break;
      case 17:
        e0_2 filter12 = (e0_2) this.filter;
        float f13 = mapProgress(intensity, 0.0f, 1.0f);
        filter12.o = f13;
        filter12.j(f13, filter12.n);
        break;
      case 18:
        g0_2 filter13 = (g0_2) this.filter;
        float f14 = mapProgress(intensity, 0.0f, 1.0f);
        filter13.o = f14;
        filter13.j(f14, filter13.n);
        break;
      case 19:
        h0_2 filter14 = (h0_2) this.filter;
        float f15 = mapProgress(intensity, 1.0f, 100.0f);
        filter14.p = f15;
        filter14.j(f15, filter14.q);
        break;
      case 20:
        i0_2 filter15 = (i0_2) this.filter;
        // Unlike the other branches, this value comes from t_2.y with the fixed arguments 49, 100
        // and 1 rather than from mapProgress.
        float y = t_2.y(49, intensity, 100, 1);
        filter15.o = y;
        filter15.j(y, filter15.n);
        break;
      case 21:
        j0 filter16 = (j0) this.filter;
        float f16 = mapProgress(intensity, 0.0f, 1.0f);
        filter16.o = f16;
        filter16.j(f16, filter16.n);
        break;
      case 22:
        // Rotation around the z axis, 0..360 degrees over the 0..100 range
        float[] rotationMatrix = new float[16];
        // The integer arithmetic runs before the angle becomes a float: intensity 50 gives
        // 50*360/100 = 180 degrees, and intensity 1 gives 360/100 = 3, not 3.6.
        Matrix.setRotateM(rotationMatrix, 0, ((intensity * 360) / 100), 0.0f, 0.0f, 1.0f);
        w0_2 filter17 = (w0_2) this.filter;
        // A new 16-element matrix is allocated on each call, and the same array is both kept in q
        // and passed into the r_2 object handed to h.
        filter17.q = rotationMatrix;
        filter17.h(new r_2(filter17, filter17.n, rotationMatrix, 3));
        break;
      case 23:
        k0 filter18 = (k0) this.filter;
        float f17 = mapProgress(intensity, 0.0f, 2.0f);
        filter18.o = f17;
        filter18.j(f17, filter18.n);
        break;
      case 24:
        l0 filter19 = (l0) this.filter;
        float f18 = mapProgress(intensity, 0.0f, 2.0f);
        filter19.n = f18;
        filter19.j(f18, filter19.q);
        break;
      case 25:
        m0_2 filter20 = (m0_2) this.filter;
        float f19 = mapProgress(intensity, -4.0f, 4.0f);
        filter20.o = f19;
        filter20.j(f19, filter20.n);
        break;
      case 26:
        ((bl.b_2) ((p0_2) this.filter).n.get(1)).m(mapProgress(intensity, 0.0f, 5.0f));
        break;
      case 27:
        r0_2 filter21 = (r0_2) this.filter;
        float f20 = mapProgress(intensity, 0.0f, 1.0f);
        filter21.o = f20;
        filter21.j(f20, filter21.n);
        break;
      case 28:
        s0_2 filter22 = (s0_2) this.filter;
        float f21 = mapProgress(intensity, 0.0f, 1.0f);
        filter22.p = f21;
        filter22.j(f21, filter22.q);
        break;
      default:
        t0_2 filter23 = (t0_2) this.filter;
        float f22 = mapProgress(intensity, 0.0f, 2.0f);
        filter23.n = f22;
        filter23.j(f22, filter23.o);
        break;
    }
  }
}
