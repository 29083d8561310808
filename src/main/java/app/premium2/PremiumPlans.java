/*
 * Exposes every PlanTier value as one shared enum-entries list.
 */
package app.premium2;

public abstract class PremiumPlans {
    public static final kotlin.enums.EnumEntries allPlans = uj.b0_2.r(PlanTier.values());
}
