package plan

import app.premium2.PlanTier

/** The premium screen's modes by the ordinal its "screen_mode" extra carries. */
val DEFAULT_PLAN_MAP: Map<Int, PlanTier> = PlanTier.entries.associateBy { it.ordinal }
