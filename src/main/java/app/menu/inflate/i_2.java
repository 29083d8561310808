package app.menu.inflate;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.InflateException;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.core.view.MenuItemCompat;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import k.r_2;

/**
 * One menu level's parse state for XmlMenuInflater: the current group's defaults (b..g), the item
 * being read (i..D), and whether that item was added yet (h). b(item) applies the read values to
 * an added item; a(...) builds a class named in the XML with the inflater's context.
 */
public final class i_2 {
    public final XmlMenuInflater E;
    public final Menu a;
    public int b;
    public int c;
    public int d;
    public int e;
    public boolean f;
    public boolean g;
    public boolean h;
    public int i;
    public int j_3;
    public CharSequence k;
    public CharSequence l;
    public int m;
    public char n;
    public int o;
    public char p;
    public int q;
    public int r;
    public boolean s;
    public boolean t;
    public boolean u;
    public int v;
    public int w;
    public String x;
    public String y;
    public r_2 z;
    public CharSequence A;
    public CharSequence B;
    public ColorStateList C;
    public PorterDuff.Mode D;

    public i_2(XmlMenuInflater inflater, Menu menu) {
        this.E = inflater;
        this.a = menu;
        // Outside any group: no group id, category or order, not checkable, visible and enabled.
        this.b = 0;
        this.c = 0;
        this.d = 0;
        this.e = 0;
        this.f = true;
        this.g = true;
    }

    /** A new instance of the named class through the constructor of that signature; null (logged) when it can't be built. */
    public final Object a(String className, Class[] signature, Object[] args) {
        try {
            Constructor<?> constructor = Class.forName(className, false, this.E.context.getClassLoader()).getConstructor(signature);
            constructor.setAccessible(true);
            return constructor.newInstance(args);
        } catch (Exception e) {
            Log.w("SupportMenuInflater", "Cannot instantiate class: " + className, e);
            return null;
        }
    }

    public final void b(MenuItem item) {
        item.setChecked(this.s).setVisible(this.t).setEnabled(this.u).setCheckable(this.r >= 1).setTitleCondensed(this.l).setIcon(this.m);
        if (this.v >= 0) {
            item.setShowAsAction(this.v);
        }
        if (this.y != null) {
            if (this.E.context.isRestricted()) {
                throw new IllegalStateException("The android:onClick attribute cannot be used within a restricted context");
            }
            // The handler is a public method of the inflater's owner (the activity, found once) taking the item.
            XmlMenuInflater inflater = this.E;
            if (inflater.menuHost == null) {
                inflater.menuHost = XmlMenuInflater.getActivity(inflater.context);
            }
            Object owner = inflater.menuHost;
            Method method;
            try {
                method = owner.getClass().getMethod(this.y, MenuItem.class);
            } catch (Exception e) {
                throw new InflateException("Couldn't resolve menu item onClick handler " + this.y + " in class " + owner.getClass().getName(), e);
            }
            item.setOnMenuItemClickListener(clicked -> {
                try {
                    if (method.getReturnType() == Boolean.TYPE) {
                        return (Boolean) method.invoke(owner, clicked);
                    }
                    method.invoke(owner, clicked);
                    return true;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
        }
        // Checkable behaviour 2 (single) makes the item one of a radio group.
        if (this.r >= 2) {
            if (item instanceof MenuItemImpl) {
                ((MenuItemImpl) item).setExclusiveCheckable(true);
            } else if (item instanceof MenuItemWrapperICS) {
                ((MenuItemWrapperICS) item).setExclusiveCheckable(true);
            }
        }
        boolean actionViewSet = false;
        if (this.x != null) {
            item.setActionView((View) a(this.x, XmlMenuInflater.CONTEXT_TYPES, this.E.constructorArgs));
            actionViewSet = true;
        }
        if (this.w > 0) {
            if (actionViewSet) {
                Log.w("SupportMenuInflater", "Ignoring attribute 'itemActionViewLayout'. Action view already specified.");
            } else {
                item.setActionView(this.w);
            }
        }
        if (this.z != null) {
            MenuItemCompat.setActionProvider(item, this.z);
        }
        MenuItemCompat.setContentDescription(item, this.A);
        MenuItemCompat.setTooltipText(item, this.B);
        MenuItemCompat.setAlphabeticShortcut(item, this.n, this.o);
        MenuItemCompat.setNumericShortcut(item, this.p, this.q);
        if (this.D != null) {
            MenuItemCompat.setIconTintMode(item, this.D);
        }
        if (this.C != null) {
            MenuItemCompat.setIconTintList(item, this.C);
        }
    }
}
