// Stands in for mediation.AdapterListener, the InMobi AdMob adapter's SDK initializer under R8's name (not served); the InMobi SDK stand-in needs no start.
package mediation;

public class AdapterListener {
}
