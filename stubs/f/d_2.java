// Stands in for f.d_2, ActivityResultContracts.StartActivityForResult under R8's name: the intent
// is launched as it is and the result comes back as an ActivityResult; it hands on to the real one.
package f;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;

public final class d_2 extends a_2<Intent, ActivityResult> {
    private final ActivityResultContracts.StartActivityForResult contract =
            new ActivityResultContracts.StartActivityForResult();

    @Override
    public Intent createIntent(Context context, Intent input) {
        return contract.createIntent(context, input);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
