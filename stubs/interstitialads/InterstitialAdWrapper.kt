// Stands in for Unity Ads' ScarInterstitialAd under R8's name (Unity Ads is not served): one SCAR interstitial; none ever loads.
package interstitialads

class InterstitialAdWrapper
