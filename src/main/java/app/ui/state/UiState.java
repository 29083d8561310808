/*
 * Holds an immutable set of user, subscription and loading values: name, email, expiry date, two
 * flags and a payment update link. copy builds a changed instance from a bit mask. equals,
 * hashCode and toString compare, hash and print all six fields in declaration order, so a field
 * added later must be handled in the constructor and in all four methods.
 */
package app.ui.state;

import text.TextFormat;

import kotlin.jvm.internal.Intrinsics;

public final class UiState {
    public final String username;
    public final String email;
    public final String expiredDate;
    public final boolean hasSubscription;
    public final boolean isLoading;
    public final String updatePaymentUrl;

    public UiState(String username, String email, String expiredDate, boolean hasSubscription, boolean isLoading, String updatePaymentUrl) {
        this.username = username;
        this.email = email;
        this.expiredDate = expiredDate;
        this.hasSubscription = hasSubscription;
        this.isLoading = isLoading;
        this.updatePaymentUrl = updatePaymentUrl;
    }

    /**
     * Each set mask bit keeps the existing field instead of the argument: 1 username, 2 email, 4
     * expiredDate, 8 hasSubscription, 16 isLoading, 32 updatePaymentUrl. For example, mask 62
     * keeps every field except username, giving a copy with only the name replaced.
     */
    public static UiState copy(UiState state, String username, String email, String expiredDate, boolean hasSubscription, boolean isLoading, String updatePaymentUrl, int mask) {
        String newUsername = (mask & 1) != 0 ? state.username : username;
        String newEmail = (mask & 2) != 0 ? state.email : email;
        String newExpiredDate = (mask & 4) != 0 ? state.expiredDate : expiredDate;
        boolean newHasSubscription = (mask & 8) != 0 ? state.hasSubscription : hasSubscription;
        boolean newIsLoading = (mask & 16) != 0 ? state.isLoading : isLoading;
        String newUpdatePaymentUrl = (mask & 32) != 0 ? state.updatePaymentUrl : updatePaymentUrl;
        // Makes a null state fail with NullPointerException even when the mask is zero and no
        // field of state was read.
        state.getClass();
        return new UiState(newUsername, newEmail, newExpiredDate, newHasSubscription, newIsLoading, newUpdatePaymentUrl);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so null string
        // fields compare without throwing.
        if (!Intrinsics.areEqual(this.username, uiState.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, uiState.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiredDate, uiState.expiredDate)) {
            return false;
        }
        if (this.hasSubscription != uiState.hasSubscription) {
            return false;
        }
        if (this.isLoading != uiState.isLoading) {
            return false;
        }
        return Intrinsics.areEqual(this.updatePaymentUrl, uiState.updatePaymentUrl);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String username = this.username;
        // Null strings hash as 0. Each partial hash is multiplied by 31 before the next field is
        // added, so equal states always give equal hashes.
        int usernameHash = (username == null ? 0 : username.hashCode()) * 31;
        String email = this.email;
        int emailHash = (usernameHash + (email == null ? 0 : email.hashCode())) * 31;
        String expiredDate = this.expiredDate;
        // The two flags are folded in through HashCombiner.combine with multiplier 31,
        // hasSubscription before isLoading. updatePaymentUrl is added last without a further
        // multiply.
        int flagsHash = hashing.HashCombiner.combine(this.isLoading, hashing.HashCombiner.combine(this.hasSubscription, (emailHash + (expiredDate == null ? 0 : expiredDate.hashCode())) * 31, 31), 31);
        String updatePaymentUrl = this.updatePaymentUrl;
        return flagsHash + (updatePaymentUrl != null ? updatePaymentUrl.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("UiState(username=");
        sb.append(this.username);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", expiredDate=");
        sb.append(this.expiredDate);
        sb.append(", hasSubscription=");
        sb.append(this.hasSubscription);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", updatePaymentUrl=");
        return TextFormat.finish(sb, this.updatePaymentUrl, ")");
    }
}
