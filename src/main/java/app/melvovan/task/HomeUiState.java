/*
 * Holds one immutable snapshot of the home screen: the banner and service lists, the pro flag, and
 * the limited-deal timing and offer. New states are made with copy, which takes each field either
 * from an existing state or from an argument, chosen by a bit mask. containsEnhanceVideo scans
 * both service tiers for the video-enhance entry. equals, hashCode and toString treat all nine
 * fields as the value.
 */
package app.melvovan.task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import collection.SerialList;
import hashing.HashCombiner;
import iterators.BuilderIterator;
import lists.FragmentResults;
import hashing.HashUtils;
import runtime.Intrinsics;
import app.subscription.SnapService;

public final class HomeUiState {
    public final List homeBanners;
    public final List homeTier1Services;
    public final List homeTier2Services;
    public final List useCaseServiceItems;
    public final boolean isProUser;
    public final boolean isLimitedDealAvailable;
    public final long startCountdownTimeMillis;
    public final long limitedDealDurationMillis;
    /**
     * The only field that may be null; the constructor rejects null for the four lists, and equals
     * and hashCode handle a null deal.
     */
    public final LimitedDeal limitedDeal;

    public HomeUiState(List homeBanners, List homeTier1Services, List homeTier2Services, List useCaseServiceItems,
            boolean isProUser, boolean isLimitedDealAvailable, long startCountdownTimeMillis,
            long limitedDealDurationMillis, LimitedDeal limitedDeal) {
        Intrinsics.checkNotNullParameter(homeBanners, "homeBanners");
        Intrinsics.checkNotNullParameter(homeTier1Services, "homeTier1Services");
        Intrinsics.checkNotNullParameter(homeTier2Services, "homeTier2Services");
        Intrinsics.checkNotNullParameter(useCaseServiceItems, "useCaseServiceItems");
        this.homeBanners = homeBanners;
        this.homeTier1Services = homeTier1Services;
        this.homeTier2Services = homeTier2Services;
        this.useCaseServiceItems = useCaseServiceItems;
        this.isProUser = isProUser;
        this.isLimitedDealAvailable = isLimitedDealAvailable;
        this.startCountdownTimeMillis = startCountdownTimeMillis;
        this.limitedDealDurationMillis = limitedDealDurationMillis;
        this.limitedDeal = limitedDeal;
    }

    // Each set bit in mask keeps the matching value of the given state instead of the argument.
    public static HomeUiState copy(HomeUiState state, ArrayList banners, ArrayList tier1Services,
            ArrayList tier2Services, ArrayList useCaseItems, boolean proUser, boolean limitedDealAvailable,
            long countdownStartMillis, long dealDurationMillis, LimitedDeal deal, int mask) {
        // Worked mask: 0x1EF sets every bit except 0x10, so the result keeps all of state's fields
        // and takes only proUser from the arguments. Mask 0 takes every value from the arguments.
        List homeBanners;
        if ((mask & 1) != 0) {
            homeBanners = state.homeBanners;
        } else {
            homeBanners = banners;
        }
        List homeTier1Services;
        if ((mask & 2) != 0) {
            homeTier1Services = state.homeTier1Services;
        } else {
            homeTier1Services = tier1Services;
        }
        List homeTier2Services;
        if ((mask & 4) != 0) {
            homeTier2Services = state.homeTier2Services;
        } else {
            homeTier2Services = tier2Services;
        }
        List useCaseServiceItems;
        if ((mask & 8) != 0) {
            useCaseServiceItems = state.useCaseServiceItems;
        } else {
            useCaseServiceItems = useCaseItems;
        }
        // Flags, times and deal follow the same rule as the lists: bits 0x10 through 0x100 each
        // keep one field, in declaration order.
        boolean isProUser = (mask & 0x10) != 0 ? state.isProUser : proUser;
        boolean isLimitedDealAvailable = (mask & 0x20) != 0 ? state.isLimitedDealAvailable : limitedDealAvailable;
        long startCountdownTimeMillis = (mask & 0x40) != 0 ? state.startCountdownTimeMillis : countdownStartMillis;
        long limitedDealDurationMillis = (mask & 0x80) != 0 ? state.limitedDealDurationMillis : dealDurationMillis;
        LimitedDeal limitedDeal = (mask & 0x100) != 0 ? state.limitedDeal : deal;
        // Nulls are checked after selection. A null list argument is accepted when its bit keeps
        // the state's list, but it throws when that argument is actually used.
        Intrinsics.checkNotNullParameter(homeBanners, "homeBanners");
        Intrinsics.checkNotNullParameter(homeTier1Services, "homeTier1Services");
        Intrinsics.checkNotNullParameter(homeTier2Services, "homeTier2Services");
        Intrinsics.checkNotNullParameter(useCaseServiceItems, "useCaseServiceItems");
        return new HomeUiState(homeBanners, homeTier1Services, homeTier2Services, useCaseServiceItems, isProUser,
                isLimitedDealAvailable, startCountdownTimeMillis, limitedDealDurationMillis, limitedDeal);
    }

    /**
     * Builds one list of tier 1 followed by tier 2 services, passes it through
     * FragmentResults.merge, and returns true at the first element whose service field equals
     * "enhance_video". Use-case items are not searched, and empty tiers give false. Each element
     * is cast to SnapService, so any other element type throws ClassCastException.
     */
    public final boolean containsEnhanceVideo() {
        SerialList services = new SerialList();
        services.addAll((Collection) homeTier1Services);
        services.addAll((Collection) homeTier2Services);
        SerialList builtServices = FragmentResults.merge(services);
        boolean isCollection = builtServices instanceof Collection;
        boolean found = false;
        if (!isCollection || !builtServices.isEmpty()) {
            ListIterator iterator = builtServices.listIterator(0);
            BuilderIterator builderIterator;
            // Loops until the iterator runs out, returning false, or until a match leaves the loop
            // to set found.
            do {
                builderIterator = (BuilderIterator) iterator;
                if (!builderIterator.hasNext()) {
                    return found;
                }
            } while (!Intrinsics.areEqual(((SnapService) builderIterator.next()).service, "enhance_video"));
            found = true;
        }
        return found;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeUiState)) {
            return false;
        }
        // Fields are compared in declaration order, so for the lists the element order matters.
        HomeUiState other = (HomeUiState) o;
        if (!Intrinsics.areEqual(homeBanners, other.homeBanners)) {
            return false;
        }
        if (!Intrinsics.areEqual(homeTier1Services, other.homeTier1Services)) {
            return false;
        }
        if (!Intrinsics.areEqual(homeTier2Services, other.homeTier2Services)) {
            return false;
        }
        if (!Intrinsics.areEqual(useCaseServiceItems, other.useCaseServiceItems)) {
            return false;
        }
        if (isProUser != other.isProUser) {
            return false;
        }
        if (isLimitedDealAvailable != other.isLimitedDealAvailable) {
            return false;
        }
        if (startCountdownTimeMillis != other.startCountdownTimeMillis) {
            return false;
        }
        if (limitedDealDurationMillis != other.limitedDealDurationMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(limitedDeal, other.limitedDeal)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field into the running value with multiplier 31, in the same order that
        // equals checks them, so equal states hash alike; a null deal contributes 0.
        int result = homeBanners.hashCode() * 31;
        int tier1Hash = HashUtils.hashCombine(homeTier1Services, result, 31);
        int tier2Hash = HashUtils.hashCombine(homeTier2Services, tier1Hash, 31);
        int useCaseHash = HashUtils.hashCombine(useCaseServiceItems, tier2Hash, 31);
        int proHash = HashCombiner.combineBoolean(isProUser, useCaseHash, 31);
        int dealAvailableHash = HashCombiner.combineBoolean(isLimitedDealAvailable, proHash, 31);
        int countdownHash = HashCombiner.combineLong(startCountdownTimeMillis, dealAvailableHash, 31);
        int durationHash = HashCombiner.combineLong(limitedDealDurationMillis, countdownHash, 31);
        LimitedDeal deal = limitedDeal;
        return durationHash + (deal == null ? 0 : deal.hashCode());
    }

    @Override
    public final String toString() {
        return "HomeUiState(homeBanners=" + homeBanners + ", homeTier1Services=" + homeTier1Services
                + ", homeTier2Services=" + homeTier2Services + ", useCaseServiceItems=" + useCaseServiceItems
                + ", isProUser=" + isProUser + ", isLimitedDealAvailable=" + isLimitedDealAvailable
                + ", startCountdownTimeMillis=" + startCountdownTimeMillis + ", limitedDealDurationMillis="
                + limitedDealDurationMillis + ", limitedDeal=" + limitedDeal + ")";
    }
}
