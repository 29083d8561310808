// Stands in for com.facebook.appevents.k_2, an R8 class of outlined helpers that no served artifact
// holds; x is androidx.lifecycle's ViewModel.viewModelScope, which it hands on to.
package com.facebook.appevents;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class k_2 {
    private k_2() {
    }

    public static CoroutineScope x(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
