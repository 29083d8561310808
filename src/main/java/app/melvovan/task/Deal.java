package app.melvovan.task;

/**
 * An offer the home screen can show; LimitedDeal is the one kind.
 */
public abstract class Deal {
}
