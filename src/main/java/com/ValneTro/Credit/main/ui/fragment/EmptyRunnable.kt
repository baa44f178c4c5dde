/*
 * A shared Runnable whose run does nothing, usable wherever one is required.
 */
package com.ValneTro.Credit.main.ui.fragment

object EmptyRunnable : Runnable {
    override fun run() = Unit
}
