package app.premium2;

/**
 * Mode of the premium screen. It travels as its ordinal ("screen_mode"), and the screen reads 2
 * when the extra is missing, so NORMAL stays at ordinal 2.
 */
public enum PlanTier {
    POPUP,
    LIMITED_DEAL,
    NORMAL,
    FORCE_PRO
}
