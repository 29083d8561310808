package app.premium2;

/**
 * Loading/purchase state of the premium screen; PurchaseEventHandler switches on the ordinal:
 * 0 loader with no text, 1 loader dismissed, 2 "processing" loader, 3 purchase-failed dialog,
 * 4 error dialog (APIError: plan loading failed; the Kotlin continuations read this enum as PremiumEvent).
 */
public enum PurchaseResult {
    ShowLoading,
    HideLoading,
    Processing,
    PurchaseFailed,
    APIError
}
