package app.premium2;

public abstract class PremiumPlans {
    public static final kl.b_2 allPlans = uj.b0_2.r(PlanTier.values());
}
