package collectionpicker

import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyController

/** The collection picker: its list's controller is fed the collections (RestyleCallback kind 5). */
class CollectionFragment : Fragment() {
    var controller: EpoxyController? = null
}
