// Stands in for com.facebook.appevents.m_2, facebook-core's AppEventsLoggerImpl under R8's name (the
// served class is final, so this holds one): g is logPurchase(amount, currency, params, implicit).
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

public final class m_2 {
    private final AppEventsLoggerImpl logger;

    public m_2(Context context, String applicationId) {
        logger = new AppEventsLoggerImpl(context, applicationId, null);
    }

    public void g(BigDecimal amount, Currency currency, Bundle params, boolean implicit) {
        logger.logPurchase(amount, currency, params, implicit);
    }
}
