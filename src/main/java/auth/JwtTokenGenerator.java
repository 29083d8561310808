/*
 * Builds an HS256-signed token carrying fixed app claims and the user's stored purchase claims,
 * and returns it with its expiry time. createToken takes the time from the server clock, falling
 * back to device time, and sets the lifetime from remote config. It then calls addClaims to add
 * the claims read from preferences, and signs with a key string resource. Any exception is logged
 * and yields null, so callers must handle a null result.
 */
package auth;

import android.app.Application;
import android.content.Context;

import app.bitmap.RemoteConfig;

import app.clock.ServerClock;

import app.constants2.StringConstants;

import tg.AppContext;

import app.subscription.TokenResult;

import app.util.AppUtils;

import app.imageutil.AppPrefs;

import logging.AppLogs;

import io.jsonwebtoken.JwtBuilder;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.util.Date;

import ixvelio.app.remove.R;
import ixvelio.app.remove.IxveLioApplication;

import uj.Intrinsics;

/**
 * Builds the short-lived HS256 token that carries the user's purchase claims.
 */
public final class JwtTokenGenerator {

    public final ServerClock clock;
    public final IntegrityTokenFetcher prefs;
    public final RatingDialog sessionStore;
    public final Context context;

    public JwtTokenGenerator(ServerClock clock, Application ctx,
                             IntegrityTokenFetcher prefs, RatingDialog sessionStore) {
        this.clock = clock;
        this.context = ctx;
        this.prefs = prefs;
        this.sessionStore = sessionStore;
    }

    public final TokenResult createToken() {
        try {
            // The clock's source is refreshed only once when no time is known, and the read after
            // it may still be null.
            if (clock.getTime() == null) {
                clock.source.refresh();
            }

            Long nowBoxed = clock.getTime();
            // Falls back to device time in epoch milliseconds so a token can still be built when
            // the server time is unavailable.
            long now = nowBoxed != null ? nowBoxed : System.currentTimeMillis();

            Integer expiringInMinute = RemoteConfig.getFetchConfig().getJwtDurationInMinutes();
            // Missing config means 5 minutes, so 5 * 60000 = 300000 ms is added to now; the
            // 60_000L literal makes the product a long, so large minute values cannot overflow
            // int.
            long exp = (expiringInMinute != null ? expiringInMinute : 5) * 60_000L + now;

            JwtBuilder jwtBuilder = Jwts.builder()
                    .setSubject("ignore")
                    .claim("platform", "android")
                    .claim("version", "6.9.0");

            Intrinsics.r(jwtBuilder,
                    "claim(...)");

            addClaims(jwtBuilder);

            String jwt = jwtBuilder.setExpiration(new Date(exp))
                    .signWith(SignatureAlgorithm.HS256, context.getString(R.string.api_key))
                    .compact();

            // Checked as non-null before wrapping, so a failure here goes to the catch block.
            Intrinsics.checkNotNull(jwt);

            // The expiry returned is the same epoch-millisecond value written into the token,
            // letting callers know when a new token is needed.
            return new TokenResult(jwt, exp);

        } catch (Exception e) {
            AppLogs.logger.error(e);
        }

        return null;
    }

    /**
     * Sets all four purchase claims every time, using the empty string for any missing value. The
     * lifetime flag picks which claim receives the stored product id: for example, with
     * IS_LIFETIME true and PRODUCT_ID "p1", product_id is "p1" and subscription_id is "". With the
     * flag false, the two values swap.
     */
    public static void addClaims(JwtBuilder jwtBuilder) {
        boolean isPremiumUser = app.imageutil.AppPrefs.isPremium();
        IxveLioApplication app = IxveLioApplication.instance;
        // An absent preference counts as false, which routes the product id into subscription_id.
        boolean bool = AppUtils.booleanOrFalse(AppPrefs.getBooleanPref(AppContext.getContext(),
                "IS_LIFETIME", false));

        String productId = AppPrefs.getStringPref(AppContext.getContext(), "PRODUCT_ID");
        if (productId == null) {
            productId = StringConstants.emptyString;
        }
        String productStr = bool ? productId : null;
        if (productStr == null) {
            productStr = StringConstants.emptyString;
        }

        String productIdCopy = AppPrefs.getStringPref(AppContext.getContext(), "PRODUCT_ID");
        if (productIdCopy == null) {
            productIdCopy = StringConstants.emptyString;
        }
        String str = bool ? null : productIdCopy;
        if (str == null) {
            str = StringConstants.emptyString;
        }

        String s = AppPrefs.getStringPref(AppContext.getContext(), "ORDER_ID");
        String str3 = s != null ? s : StringConstants.emptyString;
        // is_premium is taken from its own preference and does not depend on the lifetime flag.
        jwtBuilder.claim("is_premium", isPremiumUser);
        jwtBuilder.claim("product_id", productStr);
        jwtBuilder.claim("subscription_id", str);
        jwtBuilder.claim("order_id", str3);
    }
}
