// Stands in for mediation.AdapterOptions, the InMobi AdMob adapter's ad factory under R8's name (not served).
package mediation;

public class AdapterOptions {
}
