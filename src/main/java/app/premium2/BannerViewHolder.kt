package app.premium2

import androidx.recyclerview.widget.h2_2
import app.viewbinding.ItemBannerBinding

/** One page of the premium sheet's banner. */
class BannerViewHolder(@JvmField val binding: ItemBannerBinding) : h2_2(binding.root)
