package app.melvovan.task;

/** What the home screen hands HomeNavigator to report back to. */
public interface HomeListener {
}
