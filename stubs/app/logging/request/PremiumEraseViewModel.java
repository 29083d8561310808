// Stands in for datatransport cct's QosTier under the name LogRequest uses; hands on to the real QosTier.
package app.logging.request;

import com.google.android.datatransport.cct.internal.QosTier;

public final class PremiumEraseViewModel {
    public final QosTier qosTier;

    public PremiumEraseViewModel(QosTier qosTier) {
        this.qosTier = qosTier;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PremiumEraseViewModel && qosTier == ((PremiumEraseViewModel) obj).qosTier;
    }

    @Override
    public int hashCode() {
        return qosTier.hashCode();
    }

    @Override
    public String toString() {
        return qosTier.toString();
    }
}
