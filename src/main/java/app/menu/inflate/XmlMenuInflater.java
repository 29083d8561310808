/*
 * Inflates menu XML into a Menu by walking the pull parser by hand when the menu is a SupportMenu,
 * and hands any other menu to the platform MenuInflater. inflate opens the resource, turns parse
 * errors into InflateException and closes the parser in every case. parseMenu reads group and item
 * attributes into one i_2 builder per menu level, adds each item when its end tag is reached, and
 * recurses for nested menu tags. Group attributes stored on the builder act as defaults for items
 * inside that group until the group end tag resets them.
 */
package app.menu.inflate;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.InflateException;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.SubMenu;

import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.R;
import androidx.core.internal.view.SupportMenu;

import com.bytedance.sdk.openadsdk.component.e.wRM.EjjniitVaA;

import app.menu.inflate.i_2;

import java.io.IOException;

import k.r_2;

import org.xmlpull.v1.XmlPullParserException;

import app.typed.v_2;

/**
 * MenuInflater that parses menu XML itself when the target menu is a SupportMenu, and defers to the
 * platform inflater for any other menu.
 */
public final class XmlMenuInflater extends MenuInflater {
    /**
     * Constructor signature for creating action provider classes by reflection: a single Context
     * parameter. Both static fields refer to the same array.
     */
    public static final Class[] CONTEXT_TYPES;
    public static final Class[] MENU_ITEM_CONSTRUCTOR_TYPES;
    public final Object[] constructorArgs;
    public final Context context;
    public Object menuHost;
    public final Object[] menuItemArgs;

    static {
        Class<Context> cls = Context.class;
        CONTEXT_TYPES = new Class[]{cls};
        MENU_ITEM_CONSTRUCTOR_TYPES = CONTEXT_TYPES;
    }

    public XmlMenuInflater(Context context) {
        super(context);
        this.context = context;
        // One array holding the context backs both constructorArgs and menuItemArgs, so a provider
        // constructor receives this inflater's context.
        Object[] objArr = {context};
        this.constructorArgs = objArr;
        this.menuItemArgs = objArr;
    }

    /**
     * Unwraps ContextWrapper layers recursively until an Activity is found. If the chain ends in a
     * context that is neither an Activity nor a wrapper, that context is returned. For example, an
     * Activity inside two ContextWrappers is returned after two recursive calls.
     */
    public static Object getActivity(Context context) {
        if (context instanceof Activity) {
            return context;
        }
        if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return context;
    }

    public final void parseMenu(XmlResourceParser xmlPullParser, AttributeSet attributeSet, Menu menu) throws XmlPullParserException, IOException {
        // A new builder for each parseMenu call gives a nested submenu its own builder, leaving
        // the outer level's group defaults untouched.
        i_2 menuItemBuilder = new i_2(this, menu);
        boolean reachedMenuEnd = false;
        int eventType = xmlPullParser.getEventType();
        // Skip ahead to the opening menu tag
        do {
            // Event 2 is XmlPullParser.START_TAG and 1 is END_DOCUMENT. The first start tag must
            // be menu or a RuntimeException is thrown. If the document ends first, the main loop
            // throws Unexpected end of document.
            if (eventType == 2) {
                String name = xmlPullParser.getName();
                if (!name.equals("menu")) {
                    throw new RuntimeException("Expecting menu, got ".concat(name));
                }
                // Steps past the menu start tag so the main loop begins on its first child.
                eventType = xmlPullParser.next();
                break;
            } else {
                eventType = xmlPullParser.next();
            }
        } while (eventType != 1);
        boolean skippingUnknownTag = false;
        String unknownTagName = null;
        // Ends only at the end tag of the menu this call started on, because nested menus are
        // consumed by the recursive call.
        while (!reachedMenuEnd) {
            if (eventType == 1) {
                throw new RuntimeException("Unexpected end of document");
            }
            if (eventType == 2) {
                // While an unknown tag is being skipped, every start tag inside it is ignored, so
                // its whole subtree is dropped.
                if (!skippingUnknownTag) {
                    String name2 = xmlPullParser.getName();
                    if (name2.equals("group")) {
                        // Group attributes go into the builder and serve as defaults for the items
                        // that follow until the group end tag resets them.
                        TypedArray obtainStyledAttributes = menuItemBuilder.E.context.obtainStyledAttributes(attributeSet, R.styleable.MenuGroup);
                        menuItemBuilder.b = obtainStyledAttributes.getResourceId(1, 0);
                        menuItemBuilder.c = obtainStyledAttributes.getInt(3, 0);
                        menuItemBuilder.d = obtainStyledAttributes.getInt(4, 0);
                        menuItemBuilder.e = obtainStyledAttributes.getInt(5, 0);
                        menuItemBuilder.f = obtainStyledAttributes.getBoolean(2, true);
                        menuItemBuilder.g = obtainStyledAttributes.getBoolean(0, true);
                        obtainStyledAttributes.recycle();
                    } else if (name2.equals("item")) {
                        Context context = menuItemBuilder.E.context;
                        v_2 typedHelper = new v_2(context, context.obtainStyledAttributes(attributeSet, R.styleable.MenuItem));
                        menuItemBuilder.i = typedHelper.z(2, 0);
                        // Keeps the high 16 bits of attribute 5 and the low 16 bits of attribute
                        // 6, each defaulting to the group's values. For example, 0x00030000 and 7
                        // give 0x00030007; low bits in the first value and high bits in the second
                        // are dropped.
                        menuItemBuilder.j_3 = (typedHelper.w(5, menuItemBuilder.c) & (-65536)) | (typedHelper.w(6, menuItemBuilder.d) & 65535);
                        menuItemBuilder.k = typedHelper.C(7);
                        menuItemBuilder.l = typedHelper.C(8);
                        menuItemBuilder.m = typedHelper.z(0, 0);
                        String string = typedHelper.A(9);
                        // Keeps only the first character of the string at attribute 9, or char 0
                        // when the attribute is absent; attribute 10 below is handled the same
                        // way.
                        menuItemBuilder.n = string == null ? (char) 0 : string.charAt(0);
                        menuItemBuilder.o = typedHelper.w(R.styleable.MenuItem_alphabeticModifiers, 4096);
                        String string2 = typedHelper.A(10);
                        menuItemBuilder.p = string2 == null ? (char) 0 : string2.charAt(0);
                        menuItemBuilder.q = typedHelper.w(R.styleable.MenuItem_numericModifiers, 4096);
                        // When attribute 11 is present, its boolean becomes 1 or 0. When it is
                        // absent, the item inherits the group's value e.
                        if (typedHelper.D(11)) {
                            menuItemBuilder.r = typedHelper.p(11, false) ? 1 : 0;
                        } else {
                            menuItemBuilder.r = menuItemBuilder.e;
                        }
                        menuItemBuilder.s = typedHelper.p(3, false);
                        menuItemBuilder.t = typedHelper.p(4, menuItemBuilder.f);
                        menuItemBuilder.u = typedHelper.p(1, menuItemBuilder.g);
                        menuItemBuilder.v = typedHelper.w(R.styleable.MenuItem_showAsAction, -1);
                        menuItemBuilder.y = typedHelper.A(12);
                        menuItemBuilder.w = typedHelper.z(R.styleable.MenuItem_actionLayout, 0);
                        menuItemBuilder.x = typedHelper.A(R.styleable.MenuItem_actionViewClass);
                        String string3 = typedHelper.A(R.styleable.MenuItem_actionProviderClass);
                        // A provider class is created by reflection only when neither an action
                        // layout nor an action view class was given, so those two take precedence.
                        if (string3 != null && menuItemBuilder.w == 0 && menuItemBuilder.x == null) {
                            menuItemBuilder.z = (r_2) menuItemBuilder.a(string3, MENU_ITEM_CONSTRUCTOR_TYPES, menuItemBuilder.E.menuItemArgs);
                        } else {
                            menuItemBuilder.z = null;
                        }
                        menuItemBuilder.A = typedHelper.C(R.styleable.MenuItem_contentDescription);
                        menuItemBuilder.B = typedHelper.C(R.styleable.MenuItem_tooltipText);
                        // Tint mode and tint are set only when the item declares them. Otherwise
                        // they are set to null, so a previous item's values do not carry over on
                        // this reused builder.
                        if (typedHelper.D(R.styleable.MenuItem_iconTintMode)) {
                            menuItemBuilder.D = DrawableUtils.parseTintMode(typedHelper.w(R.styleable.MenuItem_iconTintMode, -1), menuItemBuilder.D);
                        } else {
                            menuItemBuilder.D = null;
                        }
                        if (typedHelper.D(R.styleable.MenuItem_iconTint)) {
                            menuItemBuilder.C = typedHelper.q(R.styleable.MenuItem_iconTint);
                        } else {
                            menuItemBuilder.C = null;
                        }
                        typedHelper.K();
                        // h stays false until this item is added. The item end tag checks it, so
                        // each item is added only once.
                        menuItemBuilder.h = false;
                    } else if (name2.equals("menu")) {
                        // A nested menu turns the current item into a submenu built from the item
                        // values read so far, marks the item as added, and recurses. The recursive
                        // call returns after the nested menu's end tag.
                        menuItemBuilder.h = true;
                        SubMenu addSubMenu = menuItemBuilder.a.addSubMenu(menuItemBuilder.b, menuItemBuilder.i, menuItemBuilder.j_3, menuItemBuilder.k);
                        menuItemBuilder.b(addSubMenu.getItem());
                        parseMenu(xmlPullParser, attributeSet, addSubMenu);
                    } else {
                        unknownTagName = name2;
                        skippingUnknownTag = true;
                    }
                }
            } else if (eventType == 3) {
                String name3 = xmlPullParser.getName();
                // An end tag stops the skip only when its name matches the unknown tag that
                // started it.
                if (skippingUnknownTag && name3.equals(unknownTagName)) {
                    unknownTagName = null;
                    skippingUnknownTag = false;
                } else if (name3.equals("group")) {
                    // The group end tag restores the builder's group values to zero and true.
                    menuItemBuilder.b = 0;
                    menuItemBuilder.c = 0;
                    menuItemBuilder.d = 0;
                    menuItemBuilder.e = 0;
                    menuItemBuilder.f = true;
                    menuItemBuilder.g = true;
                } else if (name3.equals("item")) {
                    // An item already added as a submenu by a nested menu tag is not added again
                    // here.
                    if (!menuItemBuilder.h) {
                        r_2 providerWrapper = menuItemBuilder.z;
                        // If a provider was created and its b.hasSubMenu() returns true, the item
                        // is added as a submenu; otherwise it is added as a plain item. Both calls
                        // pass the same four builder values.
                        if (providerWrapper != null && providerWrapper.b.hasSubMenu()) {
                            menuItemBuilder.h = true;
                            menuItemBuilder.b(menuItemBuilder.a.addSubMenu(menuItemBuilder.b, menuItemBuilder.i, menuItemBuilder.j_3, menuItemBuilder.k).getItem());
                        } else {
                            menuItemBuilder.h = true;
                            menuItemBuilder.b(menuItemBuilder.a.add(menuItemBuilder.b, menuItemBuilder.i, menuItemBuilder.j_3, menuItemBuilder.k));
                        }
                    }
                } else if (name3.equals("menu")) {
                    reachedMenuEnd = true;
                }
            }
            eventType = xmlPullParser.next();
        }
    }

    @Override
    public final void inflate(int i, Menu menu) {
        String str = EjjniitVaA.OivrQiGPCRvKCCg;
        // Menus that are not a SupportMenu go to the platform inflater unchanged.
        if (!(menu instanceof SupportMenu)) {
            super.inflate(i, menu);
            return;
        }
        XmlResourceParser xmlResourceParser = null;
        try {
            try {
                // The parser is assigned before parsing, so the finally block can close it whether
                // parsing succeeds or throws. IO and XML errors are rethrown as InflateException
                // with the same message str.
                xmlResourceParser = this.context.getResources().getLayout(i);
                parseMenu(xmlResourceParser, Xml.asAttributeSet(xmlResourceParser), menu);
            } catch (IOException e) {
                throw new InflateException(str, e);
            } catch (XmlPullParserException e2) {
                throw new InflateException(str, e2);
            }
        } finally {
            if (xmlResourceParser != null) {
                xmlResourceParser.close();
            }
        }
    }
}
