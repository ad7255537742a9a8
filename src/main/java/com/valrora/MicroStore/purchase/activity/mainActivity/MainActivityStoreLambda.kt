package com.valrora.MicroStore.purchase.activity.mainActivity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class MainActivityStoreLambda(private val owner: ComponentActivity) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * ViewModels kept in this store share the activity's lifetime and survive configuration
     * changes.
     */
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
