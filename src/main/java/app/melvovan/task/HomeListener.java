package app.melvovan.task;

/** What the home screen hands HomeNavigator to report back to, and what its content reports. */
public interface HomeListener {
    void onProfileDismiss();

    void onUpgradeClick();
}
