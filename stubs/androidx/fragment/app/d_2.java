// Stands in for androidx.fragment.app.d_2, R8's merged callback class; kind 17 (the one called) is facebook-core's ModelManager rule-file callback: the task gets the model and rule file, then its post-execute step runs.
package androidx.fragment.app;

import java.io.File;

import download.FileCallback;
import model.Model;
import model.ModelTask;

public final class d_2 implements FileCallback, com.google.android.gms.tasks.OnCompleteListener<Void> {
    public final int kind;
    public final Object first;
    public final Object second;

    public d_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public void a(File file) {
        ModelTask task = (ModelTask) first;
        task.model = (Model) second;
        task.ruleFile = file;
        if (task.onPostExecute != null) {
            task.onPostExecute.run();
        }
    }

    @Override
    public void onFileReady(File file) {
        a(file);
    }

    /** Kind 2: the email sign-in link's request ended; the sign-in model (second) hears it for the address (first). */
    @Override
    public void onComplete(com.google.android.gms.tasks.Task<Void> task) {
        ((signin.PaywallViewModel) second).onSignInLinkSent((String) first, task.isSuccessful());
    }
}
