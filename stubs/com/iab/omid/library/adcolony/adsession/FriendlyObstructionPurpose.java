// Stands in for the OM SDK's FriendlyObstructionPurpose as AdColony bundles it (com.iab.omid.library.adcolony; not served).
package com.iab.omid.library.adcolony.adsession;

public enum FriendlyObstructionPurpose {
    OTHER
}
