/*
 * Shows premium banner images in a RecyclerView: each view holder inflates a layout holding one
 * ImageView, and binding sets that image from a list of drawable resource ids.
 */
package app.premium2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.h2_2;

import app.listeners.RecyclerBaseAdapter;
import app.viewbinding.ItemBannerBinding;

import com.mbridge.msdk.videocommon.view.player.qWHeoMAv;

import java.util.List;

import ixvelio.app.remove.R;

import uj.q1_2;

public final class PremiumBannerAdapter extends RecyclerBaseAdapter {

    @Override
    public final void onBindViewHolder(h2_2 viewHolder, int position) {
        BannerViewHolder bannerViewHolder = (BannerViewHolder) viewHolder;
        q1_2.s(bannerViewHolder, qWHeoMAv.bcBtJtu);
        List list = ((RecyclerBaseAdapter) this).items;
        // The position wraps with modulo so positions past the list size repeat the images; with 3
        // items, position 4 shows item 1. An empty list makes the modulo throw
        // ArithmeticException.
        int intValue = ((Number) list.get(position % list.size())).intValue();
        ((ImageView) bannerViewHolder.binding.childView).setImageResource(intValue);
    }

    @Override
    public final h2_2 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        q1_2.s(viewGroup, "parent");
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_bts_premium_banner, viewGroup, false);
        ImageView imageView = (ImageView) f3.b_2.g(R.id.image, viewInflate);
        // Fails at once with the resource name if the inflated layout has no image view.
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(R.id.image)));
        }
        return new BannerViewHolder(new ItemBannerBinding((FrameLayout) viewInflate, imageView, 7));
    }
}
