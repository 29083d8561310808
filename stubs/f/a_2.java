// Stands in for f.a_2, androidx.activity.result.contract.ActivityResultContract under R8's name;
// it is that class, so a launcher registered with it is an ordinary one.
package f;

import androidx.activity.result.contract.ActivityResultContract;

public abstract class a_2<I, O> extends ActivityResultContract<I, O> {
}
