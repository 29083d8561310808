// Stands in for Facebook's com.facebook.appevents.ml.ModelManager.TaskHandler under R8's name (facebook-core 17 keeps its fields private).
package model;

import java.io.File;

public final class ModelTask {
    public String name;
    public String ruleUrl;
    public int versionId;
    public File ruleFile;
    public Model model;
    public Runnable onPostExecute;
}
