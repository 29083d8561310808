// Stands in for app.typed.v_2, appcompat's TintTypedArray under R8's names (its constructor is private, so this holds the TypedArray and reads colour lists as TintTypedArray does).
package app.typed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import androidx.appcompat.content.res.AppCompatResources;

public class v_2 {
    private final Context context;
    private final TypedArray array;

    public v_2(Context context, TypedArray array) {
        this.context = context;
        this.array = array;
    }

    public int z(int index, int defValue) {
        return array.getResourceId(index, defValue);
    }

    public int w(int index, int defValue) {
        return array.getInt(index, defValue);
    }

    public CharSequence C(int index) {
        return array.getText(index);
    }

    public String A(int index) {
        return array.getString(index);
    }

    public boolean D(int index) {
        return array.hasValue(index);
    }

    public boolean p(int index, boolean defValue) {
        return array.getBoolean(index, defValue);
    }

    public ColorStateList q(int index) {
        if (array.hasValue(index)) {
            int resId = array.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList value = AppCompatResources.getColorStateList(context, resId);
                if (value != null) {
                    return value;
                }
            }
        }
        return array.getColorStateList(index);
    }

    public void K() {
        array.recycle();
    }
}
