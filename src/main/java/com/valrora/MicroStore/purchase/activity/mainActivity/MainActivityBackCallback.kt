package com.valrora.MicroStore.purchase.activity.mainActivity

import androidx.activity.OnBackPressedCallback

/**
 * Enabled from construction (true), so back presses are intercepted immediately.
 */
class MainActivityBackCallback: OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {

        // Back presses are consumed without any action

    }

}
